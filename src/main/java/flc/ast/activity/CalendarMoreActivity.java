/*
 * Shows one of three tag resource lists, picked by the static kind or by tapping one of three
 * tabs, in a vertical list that grows six items per page through pull to refresh and load more.
 * initData and onClickCallback both dim every tab with clearView, light the chosen one, set url
 * and call getData, which asks TagResourceLoader for the current page of that url. A page 1 reply
 * replaces the adapter's list, later pages are appended, and a failed later page lowers page
 * again. Tapping an item stores its bean in MovieDetailsActivity.bean and opens that screen.
 */
package flc.ast.activity;

import android.graphics.Color;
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
import flc.ast.adapter.CalendarMoreAdapter;
import flc.ast.databinding.ActivityCalendarMoreBinding;
import flc.ast.utils.MyStkResMovieExtra;
import flc.ast.utils.TagResourceLoader;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

public class CalendarMoreActivity extends BaseAc<ActivityCalendarMoreBinding> {

    /**
     * Read once in initData to choose the starting tab: 0, 1 or 2. Being static, it holds the last
     * value any caller wrote, and any other value leaves url empty and no tab lit.
     */
    public static int kind;
    private CalendarMoreAdapter moreAdapter;
    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore, so the spinner closes 200
     * ms after the request is sent, not when its reply arrives.
     */
    private int refreshTime = 200;
    /**
     * 1-based page number for the current url: reset to 1 on refresh or tab change, raised by load
     * more.
     */
    private int page = 1;
    /**
     * Endpoint of the selected tab; getData reads it when sending, and each callback compares it
     * with the url it was sent for.
     */
    private String url = "";

    @Override
    public int onCreate() {
        return R.layout.activity_calendar_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);

        mDataBinding.ivBack.setOnClickListener(view -> finish());
        // The activity itself is the listener; the three tab ids are the cases handled in
        // onClickCallback.
        mDataBinding.tvCalendarMoreKind1.setOnClickListener(this);
        mDataBinding.tvCalendarMoreKind2.setOnClickListener(this);
        mDataBinding.tvCalendarMoreKind3.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        moreAdapter = new CalendarMoreAdapter();
        mDataBinding.rvList.setAdapter(moreAdapter);
        moreAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // All tabs are dimmed first so only the one chosen by kind ends up highlighted.
        clearView();
        switch (kind) {
            case 0:
                url = "http://resources.example/api/tag/getTagResourceList/8IPFMkyCOAW";
                mDataBinding.tvCalendarMoreKind1.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCalendarMoreKind1.setBackgroundResource(R.drawable.anniu4);
                break;
            case 1:
                url = "http://resources.example/api/tag/getTagResourceList/iIEYXp985ez";
                mDataBinding.tvCalendarMoreKind2.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCalendarMoreKind2.setBackgroundResource(R.drawable.anniu4);
                break;
            case 2:
                url = "http://resources.example/api/tag/getTagResourceList/1c6vQbOOjYY";
                mDataBinding.tvCalendarMoreKind3.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCalendarMoreKind3.setBackgroundResource(R.drawable.anniu4);
                break;
        }
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page at 2, load more asks for page 3, items 13 to 18 at six per
                // page; if that fails while page is still 3 it falls back to 2.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh asks for page 1 again, and its reply replaces the whole list rather
                // than appending.
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    /**
     * Puts all three tabs back to semi-transparent white text with no background, the unselected
     * look; callers then light one tab.
     */
    private void clearView() {
        mDataBinding.tvCalendarMoreKind1.setTextColor(Color.parseColor("#50FFFFFF"));
        mDataBinding.tvCalendarMoreKind2.setTextColor(Color.parseColor("#50FFFFFF"));
        mDataBinding.tvCalendarMoreKind3.setTextColor(Color.parseColor("#50FFFFFF"));

        mDataBinding.tvCalendarMoreKind1.setBackground(null);
        mDataBinding.tvCalendarMoreKind2.setBackground(null);
        mDataBinding.tvCalendarMoreKind3.setBackground(null);
    }


    private void getData() {
        // Six items per page. The callback reads the page and url of its own request, so a late
        // reply neither replaces nor joins the list of a newer page or another tab.
        int reqPage = page;
        String reqUrl = url;
        TagResourceLoader.getTagResourceList(null, url, StkApi.createParamMap(page, 6), false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                if (!reqUrl.equals(url)) return;
                // Unchecked cast of the loader's result; null passes through as null.
                List<StkResBeanExtraData<MyStkResMovieExtra>> moreBeans = (List<StkResBeanExtraData<MyStkResMovieExtra>>) obj;
                if (success) {
                    // A successful but null or empty reply leaves the list as it is, and page
                    // keeps the value load more gave it.
                    if (moreBeans != null && moreBeans.size() != 0) {
                        if (reqPage == 1) {
                            moreAdapter.setList(moreBeans);
                        } else {
                            moreAdapter.addData(moreBeans);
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
    public void onClickCallback(View v) {
        // Each tab repeats the same steps: dim all, light this one, switch url, restart at page 1
        // and fetch, so the page 1 reply replaces the previous tab's list.
        switch (v.getId()) {
            case R.id.tvCalendarMoreKind1:
                clearView();
                mDataBinding.tvCalendarMoreKind1.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCalendarMoreKind1.setBackgroundResource(R.drawable.anniu4);
                url = "http://resources.example/api/tag/getTagResourceList/8IPFMkyCOAW";
                page = 1;
                getData();
                break;
            case R.id.tvCalendarMoreKind2:
                clearView();
                mDataBinding.tvCalendarMoreKind2.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCalendarMoreKind2.setBackgroundResource(R.drawable.anniu4);
                url = "http://resources.example/api/tag/getTagResourceList/iIEYXp985ez";
                page = 1;
                getData();
                break;
            case R.id.tvCalendarMoreKind3:
                clearView();
                mDataBinding.tvCalendarMoreKind3.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.tvCalendarMoreKind3.setBackgroundResource(R.drawable.anniu4);
                url = "http://resources.example/api/tag/getTagResourceList/1c6vQbOOjYY";
                page = 1;
                getData();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        gotoDetails((StkResBeanExtraData<MyStkResMovieExtra>) adapter.getItem(position));
    }

    private void gotoDetails(StkResBeanExtraData<MyStkResMovieExtra> bean) {
        // The bean is handed over through a static field, which must be set before startActivity
        // so it is there when the details screen starts.
        MovieDetailsActivity.bean = bean;
        startActivity(MovieDetailsActivity.class);
    }
}
