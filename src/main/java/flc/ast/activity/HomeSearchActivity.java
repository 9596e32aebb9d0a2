/*
 * Shows movie search results in a vertical list, starting from the static listSearch and keyText
 * that a caller fills before starting it, and lets the user search again through the resource API.
 * initData closes the screen when no results were handed over. Otherwise it shows the key, uses
 * the first result's thumbnail as the backdrop and fills the list. A new search replaces
 * listSearch on success, and it closes the screen on an empty key, a failure or zero results.
 * Tapping a result stores it in MovieDetailsActivity.bean before starting that activity, which
 * reads only that static field.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import daotonghe.chengzi.qwe.R;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeKind4Adapter;
import flc.ast.databinding.ActivityHomeSearchBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResSetBeanExtraData;

public class HomeSearchActivity extends BaseAc<ActivityHomeSearchBinding> {

    /**
     * Static, so it outlives this instance and can be filled before launch; a successful search
     * also overwrites it, so later visits start from the last results.
     */
    public static List<StkResBeanExtraData<MyStkResMovieExtra>> listSearch = new ArrayList<>();
    public static String keyText = "";

    private HomeKind4Adapter searchAdapter;

    /**
     * The bean must be assigned before startActivity, because MovieDetailsActivity.initData reads
     * the static field and shows nothing when it is null.
     */
    private void gotoDetails(StkResBeanExtraData<MyStkResMovieExtra> bean) {
        MovieDetailsActivity.bean = bean;
        startActivity(MovieDetailsActivity.class);
    }

    private void searchData() {
        String key = mDataBinding.searchEdit.getText().toString();
        // An empty key shows a toast and closes the whole screen rather than clearing the list.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort(R.string.no_search_key_movie);
            finish();
        } else {
            showDialog(getString(R.string.search_ing));
            // Runs asynchronously with a parameter map built from 1 and 20; the dialog opened
            // above is dismissed in the callback on every outcome.
            StkResApiUtil.getTagResourceSetsList(null, "http://resapi.example/api/tag/getTagResourceSetsList/r4pQWf1erKY", key, StkResApi.createParamMap(1, 20), false, MyStkResMovieExtra.class, new ResultCallback() {
                @Override
                public void onResult(boolean success, String msg, @Nullable Object obj) {
                    StkResSetBeanExtraData extraData = (StkResSetBeanExtraData) obj;
                    // Every condition must hold before get(0) below, so a null result, a null list
                    // or zero items all fall to the else branch, which closes the screen.
                    if (success && extraData != null && extraData.articleList != null && extraData.articleList.size() != 0) {
                        listSearch = extraData.articleList;
                        mDataBinding.searchEdit.setText(key);
                        // The first result's thumbnail becomes the backdrop image.
                        Glide.with(mContext).load(listSearch.get(0).getThumbUrl()).into(mDataBinding.backIcon);
                        searchAdapter.setList(listSearch);
                    } else {
                        ToastUtils.showShort(R.string.no_search_key_movie);
                        finish();
                    }
                    dismissDialog();
                }
            });
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Clicks on the search icon reach onClickCallback through this activity, and item taps set
        // below reach onItemClickCallback.
        mDataBinding.searchIcon.setOnClickListener(this);
        mDataBinding.resultList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        searchAdapter = new HomeKind4Adapter();
        mDataBinding.resultList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivHomeSearchStart) {
            searchData();
        }
    }

    @Override
    public void initData() {
        // get(0) below needs at least one item, so an empty list closes the screen instead.
        if (listSearch.size() == 0) {
            finish();
        } else {
            mDataBinding.searchEdit.setText(keyText);
            Glide.with(this).load(listSearch.get(0).getThumbUrl()).into(mDataBinding.backIcon);
            searchAdapter.setList(listSearch);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast is unchecked; in this class the adapter is only filled from listSearch, whose
        // items have this type.
        gotoDetails((StkResBeanExtraData<MyStkResMovieExtra>) adapter.getItem(position));
    }
}
