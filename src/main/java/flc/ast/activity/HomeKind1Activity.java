/*
 * Shows one of three tag resource lists in a three-column grid, with the list and the title both
 * chosen by the static kind when initData runs. getData fetches twelve items per page from
 * TagResourceLoader; pull to refresh resets page to 1 and load more raises it. A page 1 reply
 * replaces the adapter's list, later pages are appended, and a failed later page lowers page so it
 * is asked for again. Tapping a cell stores its bean in MovieDetailsActivity.bean and opens that
 * screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import daotonghe.chengzi.qwe.R;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeKind1Adapter;
import flc.ast.databinding.ActivityHomeKind1Binding;
import flc.ast.utils.MyStkResMovieExtra;
import flc.ast.utils.TagResourceLoader;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResBeanExtraData;

public class HomeKind1Activity extends BaseAc<ActivityHomeKind1Binding> {

    /**
     * Read only in initData: 0, 1 or 2 pick the url and title; any other value leaves url empty
     * and the title unset.
     */
    public static int kind;
    private HomeKind1Adapter kind1Adapter;
    /**
     * Milliseconds before the refresh or load more spinner closes, counted from sending the
     * request.
     */
    private int refreshTime = 200;
    private int page = 1;
    /**
     * Endpoint set once by kind; every request for the rest of the activity's life uses it.
     */
    private String url = "";

    @Override
    public int onCreate() {
        return R.layout.activity_home_kind1;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        // Three columns, so each page of 12 fills four rows.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        kind1Adapter = new HomeKind1Adapter();
        mDataBinding.rvList.setAdapter(kind1Adapter);
        kind1Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        switch (kind) {
            case 0:
                url = "http://resources.example/api/tag/getTagResourceList/yRsUvddhAJv";
                mDataBinding.tvTitle.setText(R.string.home_kind1);
                break;
            case 1:
                url = "http://resources.example/api/tag/getTagResourceList/mS5QZ6kKKgg";
                mDataBinding.tvTitle.setText(R.string.home_kind4);
                break;
            case 2:
                url = "http://resources.example/api/tag/getTagResourceList/DKZKyCGt8xt";
                mDataBinding.tvTitle.setText(R.string.home_kind5);
                break;
        }
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: from page 1 this asks for page 2, items 13 to 24; if that fails while
                // page is still 2 it drops back to 1.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, whose reply replaces the grid.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        gotoDetails((StkResBeanExtraData<MyStkResMovieExtra>) adapter.getItem(position));
    }

    private void getData() {
        // The callback reads the page of its own request, so a late reply replaces the list only
        // if it is page 1.
        int reqPage = page;
        TagResourceLoader.getTagResourceList(null, url, StkApi.createParamMap(page, 12), false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                // Unchecked cast of the loader's result; a null or empty list on success leaves
                // the grid as it is and page unchanged.
                List<StkResBeanExtraData<MyStkResMovieExtra>> kind1Beans = (List<StkResBeanExtraData<MyStkResMovieExtra>>) obj;
                if (success) {
                    if (kind1Beans != null && kind1Beans.size() != 0) {
                        if (reqPage == 1) {
                            kind1Adapter.setList(kind1Beans);
                        } else {
                            kind1Adapter.addData(kind1Beans);
                        }
                    }
                } else if (reqPage > 1 && page == reqPage) {
                    // The failed page is asked for again on the next load more.
                    page--;
                }
            }
        });
    }

    private void gotoDetails(StkResBeanExtraData<MyStkResMovieExtra> bean) {
        // Handed over through a static field, which must be set before startActivity.
        MovieDetailsActivity.bean = bean;
        startActivity(MovieDetailsActivity.class);
    }
}
