/*
 * Shows one fixed tag resource list in a two-column grid, ten items per page. initData loads page
 * 1, then pull to refresh resets page to 1 and load more raises it, each calling getData. A page 1
 * reply replaces the adapter's list, later pages are appended, and a failed later page lowers page
 * so it is fetched again on the next load more. Tapping a cell stores its bean in
 * MovieDetailsActivity.bean and opens that screen.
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
import flc.ast.adapter.HomeKind3Adapter;
import flc.ast.databinding.ActivityHomeKind3Binding;
import flc.ast.utils.MyStkResMovieExtra;
import flc.ast.utils.TagResourceLoader;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResBeanExtraData;

public class HomeKind3Activity extends BaseAc<ActivityHomeKind3Binding> {

    private HomeKind3Adapter kind3Adapter;
    /**
     * Milliseconds until the spinner closes, counted from when the request is sent rather than
     * from its reply.
     */
    private int refreshTime = 200;
    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_home_kind3;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        // Two columns, so a page of 10 fills five rows.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        kind3Adapter = new HomeKind3Adapter();
        mDataBinding.rvList.setAdapter(kind3Adapter);
        kind3Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: from page 1 this asks for page 2, items 11 to 20; if that fails while
                // page is still 2 it returns to 1.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, and that reply replaces the grid.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    private void getData() {
        // The callback reads the page of its own request, so a late reply replaces the list only
        // if it is page 1.
        int reqPage = page;
        TagResourceLoader.getTagResourceList(null, "http://resources.example/api/tag/getTagResourceList/NaQ8fY0dgqJ", StkApi.createParamMap(page, 10), false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                // Unchecked cast of the result; a null or empty list on success leaves the grid
                // unchanged.
                List<StkResBeanExtraData<MyStkResMovieExtra>> kind3Beans = (List<StkResBeanExtraData<MyStkResMovieExtra>>) obj;
                if (success) {
                    if (kind3Beans != null && kind3Beans.size() != 0) {
                        if (reqPage == 1) {
                            kind3Adapter.setList(kind3Beans);
                        } else {
                            kind3Adapter.addData(kind3Beans);
                        }
                    }
                } else if (reqPage > 1 && page == reqPage) {
                    // The failed page is asked for again on the next load more.
                    page--;
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        gotoDetails((StkResBeanExtraData<MyStkResMovieExtra>) adapter.getItem(position));
    }

    private void gotoDetails(StkResBeanExtraData<MyStkResMovieExtra> bean) {
        // The bean travels through a static field, so it is set before the details screen is
        // started.
        MovieDetailsActivity.bean = bean;
        startActivity(MovieDetailsActivity.class);
    }
}
