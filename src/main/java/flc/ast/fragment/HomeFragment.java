/*
 * Drives the home page. initView wires the clicks and the two lists, initData fills both lists
 * from tag pages, and taps either open a screen or start a search. Each screen it opens takes its
 * input through static fields on the target activity, set right before startActivity: kind for
 * HomeKind1Activity, the result list and key for HomeSearchActivity, and the tapped bean for
 * MovieDetailsActivity. Both adapters report item taps to the same onItemClickCallback.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import daotonghe.chengzi.qwe.R;

import flc.ast.activity.HomeKind1Activity;
import flc.ast.activity.HomeKind2Activity;
import flc.ast.activity.HomeKind3Activity;
import flc.ast.activity.HomeKind4Activity;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.activity.MovieDetailsActivity;
import flc.ast.adapter.Home1Adapter;
import flc.ast.adapter.Home2Adapter;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.utils.MyStkResMovieExtra;
import flc.ast.utils.TagResourceLoader;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.base.ResultCallback;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResSetBeanExtraData;

/**
 * Home page: a search box, the entries of the category screens, a horizontal list of the first
 * category and a vertical list of the fourth.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    /**
     * Both adapters are created in initView and must exist before initData calls loadList on them.
     */
    private Home1Adapter home1Adapter;
    private Home2Adapter home2Adapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.tvKind1.setOnClickListener(this);
        mDataBinding.tvKind2.setOnClickListener(this);
        mDataBinding.tvKind3.setOnClickListener(this);
        mDataBinding.tvKind4.setOnClickListener(this);
        mDataBinding.tvKind5.setOnClickListener(this);
        mDataBinding.tvMore.setOnClickListener(this);
        mDataBinding.rvHome1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        home1Adapter = new Home1Adapter();
        mDataBinding.rvHome1.setAdapter(home1Adapter);
        home1Adapter.setOnItemClickListener(this);
        mDataBinding.rvHome2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        home2Adapter = new Home2Adapter();
        mDataBinding.rvHome2.setAdapter(home2Adapter);
        home2Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first pages of HomeKind1Activity's kind 0 and of HomeKind4Activity.
        loadList("http://resources.example/api/tag/getTagResourceList/yRsUvddhAJv", 12, home1Adapter);
        loadList("http://resources.example/api/tag/getTagResourceList/UKTAhk6fC4F", 6, home2Adapter);
    }

    private void loadList(String url, int size, StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> adapter) {
        // Always asks for page 1 with the given size, for example 12 items for the horizontal
        // list. On failure or null data, the adapter keeps its current list, empty at first, and
        // no message is shown.
        TagResourceLoader.load(null, url, StkApi.createParamMap(1, size), false, new ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<MyStkResMovieExtra>> data) {
                if (success && data != null) {
                    // setList replaces the adapter's contents rather than appending to them.
                    adapter.setList(data);
                }
            }
        });
    }

    private void searchData() {
        String key = mDataBinding.etSearch.getText().toString();
        // An empty key shows the no-result toast and sends no request.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort(R.string.no_search_key_movie);
            return;
        }
        // The callback dismisses the dialog before anything else, so it closes on success and
        // failure alike.
        showDialog(getString(R.string.search_ing));
        StkResApiUtil.getTagResourceSetsList(null, "http://resapi.example/api/tag/getTagResourceSetsList/r4pQWf1erKY", key, StkResApi.createParamMap(1, 20), false, MyStkResMovieExtra.class, new ResultCallback<StkResSetBeanExtraData<MyStkResMovieExtra>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable StkResSetBeanExtraData<MyStkResMovieExtra> extraData) {
                dismissDialog();
                // A failed call, a null body, a null list and an empty list all lead to the same
                // toast as an empty key.
                if (success && extraData != null && extraData.articleList != null && extraData.articleList.size() != 0) {
                    // The first 20 matches and the key are handed over through static fields
                    // before the screen starts.
                    HomeSearchActivity.listSearch = extraData.articleList;
                    HomeSearchActivity.keyText = key;
                    startActivity(HomeSearchActivity.class);
                } else {
                    ToastUtils.showShort(R.string.no_search_key_movie);
                }
            }
        });
    }

    private void gotoKind1(int kind) {
        HomeKind1Activity.kind = kind;
        startActivity(HomeKind1Activity.class);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivHomeSearch:
                searchData();
                break;
            case R.id.tvHomeKind1:
                // tvKind1 opens kind 0, tvKind4 kind 1 and tvKind5 kind 2, the three kinds
                // HomeKind1Activity shows. tvKind2, tvKind3 and tvMore open screens of their own.
                gotoKind1(0);
                break;
            case R.id.tvHomeKind2:
                startActivity(HomeKind2Activity.class);
                break;
            case R.id.tvHomeKind3:
                startActivity(HomeKind3Activity.class);
                break;
            case R.id.tvHomeKind4:
                gotoKind1(1);
                break;
            case R.id.tvHomeKind5:
                gotoKind1(2);
                break;
            case R.id.tvHomeMore:
                startActivity(HomeKind4Activity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because both adapters list StkResBeanExtraData of MyStkResMovieExtra.
        // position indexes the tapped adapter, not a combined list.
        MovieDetailsActivity.bean = (StkResBeanExtraData<MyStkResMovieExtra>) adapter.getItem(position);
        startActivity(MovieDetailsActivity.class);
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
