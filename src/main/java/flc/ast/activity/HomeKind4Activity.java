/*
 * Shows one fixed tag resource list in a vertical list, six items per page. initData loads page 1,
 * then pull to refresh resets page to 1 and load more raises it, each calling getData. A page 1
 * reply replaces the adapter's list, later pages are appended, and a failed later page lowers page
 * so the next load more asks for it again. Tapping an item stores its bean in
 * MovieDetailsActivity.bean and opens that screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import daotonghe.chengzi.qwe.R;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeKind4Adapter;
import flc.ast.databinding.ActivityHomeKind4Binding;
import flc.ast.utils.MyStkResMovieExtra;
import flc.ast.utils.TagResourceLoader;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResBeanExtraData;

public class HomeKind4Activity extends BaseAc<ActivityHomeKind4Binding> {

    private HomeKind4Adapter kind4Adapter;
    /**
     * Delay in milliseconds before the spinner closes, independent of when the reply arrives.
     */
    private int refreshTime = 200;
    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_home_kind4;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        kind4Adapter = new HomeKind4Adapter();
        mDataBinding.rvList.setAdapter(kind4Adapter);
        kind4Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: from page 2 this asks for page 3, items 13 to 18; a failure while page
                // is still 3 puts it back to 2.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, whose reply replaces the list.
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
        TagResourceLoader.getTagResourceList(null, "http://resources.example/api/tag/getTagResourceList/UKTAhk6fC4F", StkApi.createParamMap(page, 6), false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                // Unchecked cast; null or an empty list on success changes neither the list nor
                // page.
                List<StkResBeanExtraData<MyStkResMovieExtra>> kind4Beans = (List<StkResBeanExtraData<MyStkResMovieExtra>>) obj;
                if (success) {
                    if (kind4Beans != null && kind4Beans.size() != 0) {
                        if (reqPage == 1) {
                            kind4Adapter.setList(kind4Beans);
                        } else {
                            kind4Adapter.addData(kind4Beans);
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
        // Set before startActivity so the bean is in place when the details screen starts.
        MovieDetailsActivity.bean = bean;
        startActivity(MovieDetailsActivity.class);
    }
}
