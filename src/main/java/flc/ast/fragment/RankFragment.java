/*
 * Shows a ranking page with a three-place podium above a vertical list, filled from one of three
 * tag endpoints chosen by the kind tabs. Each load through getData puts the first three items on
 * the podium and keeps them in listRank for the podium taps, and puts the rest in RankAdapter.
 * Switching tabs sets the adapter's sortMode, highlights the tab and reloads with that tab's
 * endpoint and unit string. initData does the same steps as the first tab except for the
 * highlight. Podium and list taps open MovieDetailsActivity through its static bean field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import daotonghe.chengzi.qwe.R;

import flc.ast.activity.MovieDetailsActivity;
import flc.ast.adapter.RankAdapter;
import flc.ast.databinding.FragmentRankBinding;
import flc.ast.utils.MyStkResMovieExtra;
import flc.ast.utils.TagResourceLoader;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

public class RankFragment extends BaseNoModelFragment<FragmentRankBinding> {
    /**
     * Created in initView; getData and the tab handlers use it, so initView has to run first.
     */
    private RankAdapter rankAdapter;

    /**
     * Holds the podium items, at most three. It is refilled only when a load returns three or more
     * items, so it always matches the podium shown.
     */
    private List<StkResBeanExtraData<MyStkResMovieExtra>> listRank = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.fragment_rank;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.tvRankKind1.setOnClickListener(this);
        mDataBinding.tvRankKind2.setOnClickListener(this);
        mDataBinding.tvRankKind3.setOnClickListener(this);
        // When tapped, the three podium views read from listRank, not from the adapter.
        mDataBinding.rlRankView1.setOnClickListener(this);
        mDataBinding.rlRankView2.setOnClickListener(this);
        mDataBinding.rlRankView3.setOnClickListener(this);
        mDataBinding.rvRankList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rankAdapter = new RankAdapter();
        mDataBinding.rvRankList.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Mirrors the first tab's case in onClickCallback, without the background change.
        rankAdapter.sortMode = 0;
        getData("http://api.example/api/tag/getTagResourceList/4B0kBCS9MSb", getString(R.string.like_text));
    }

    private void clearView() {
        mDataBinding.tvRankKind1.setBackgroundResource(R.drawable.anniu3);
        mDataBinding.tvRankKind2.setBackgroundResource(R.drawable.anniu3);
        mDataBinding.tvRankKind3.setBackgroundResource(R.drawable.anniu3);
    }

    private void getData(String url, String unit) {
        // The loading dialog is shown before the request and dismissed first in the callback,
        // whatever the outcome.
        showDialog(getString(R.string.load_ing));
        TagResourceLoader.load(null, url, StkApi.createParamMap(1, 10), true, new ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<MyStkResMovieExtra>> data) {
                dismissDialog();
                // On failure or a null list, the podium and the list keep their previous contents.
                if (!success || data == null) {
                    return;
                }
                // With fewer than three items nothing is updated, so the earlier tab's podium and
                // list stay on screen. With ten items, indexes 0 to 2 go to the podium and indexes
                // 3 to 9, seven items, go to the list.
                if (data.size() >= 3) {
                    // The first three items fill the podium, the rest go to the list.
                    List<StkResBeanExtraData<MyStkResMovieExtra>> rankData = new ArrayList<>();
                    // Clearing before the loop keeps listRank at exactly three items, which makes
                    // the fixed indexes below and in the podium taps valid.
                    listRank.clear();
                    for (int i = 0; i < data.size(); i++) {
                        if (i < 3) {
                            listRank.add(data.get(i));
                        } else {
                            rankData.add(data.get(i));
                        }
                    }
                    Glide.with(mContext).load(listRank.get(0).getThumbUrl()).into(mDataBinding.ivRankImg1);
                    Glide.with(mContext).load(listRank.get(1).getThumbUrl()).into(mDataBinding.ivRankImg2);
                    Glide.with(mContext).load(listRank.get(2).getThumbUrl()).into(mDataBinding.ivRankImg3);
                    mDataBinding.tvRankName1.setText(listRank.get(0).getName());
                    mDataBinding.tvRankName2.setText(listRank.get(1).getName());
                    mDataBinding.tvRankName3.setText(listRank.get(2).getName());
                    // The count is joined to the tab's unit string, so a count of 120 shows as 120
                    // followed by that text.
                    mDataBinding.tvRankLike1.setText(listRank.get(0).getScore_count() + unit);
                    mDataBinding.tvRankLike2.setText(listRank.get(1).getScore_count() + unit);
                    mDataBinding.tvRankLike3.setText(listRank.get(2).getScore_count() + unit);
                    // The list gets the items from index 3 on; with exactly three items it becomes
                    // empty.
                    rankAdapter.setList(rankData);
                }
            }
        });
    }

    private void gotoDetails(StkResBeanExtraData<MyStkResMovieExtra> data) {
        MovieDetailsActivity.bean = data;
        startActivity(MovieDetailsActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Each tab resets all tab backgrounds, sets sortMode before the request, highlights
            // itself, then loads its own endpoint with the matching like, hot or score unit
            // string.
            case R.id.tvRankKind1:
                clearView();
                rankAdapter.sortMode = 0;
                mDataBinding.tvRankKind1.setBackgroundResource(R.drawable.anniu2);
                getData("http://api.example/api/tag/getTagResourceList/4B0kBCS9MSb", getString(R.string.like_text));
                break;
            case R.id.tvRankKind2:
                clearView();
                rankAdapter.sortMode = 1;
                mDataBinding.tvRankKind2.setBackgroundResource(R.drawable.anniu2);
                getData("http://api.example/api/tag/getTagResourceList/l3oNwpiyDqt", getString(R.string.hot_text));
                break;
            case R.id.tvRankKind3:
                clearView();
                rankAdapter.sortMode = 2;
                mDataBinding.tvRankKind3.setBackgroundResource(R.drawable.anniu2);
                getData("http://api.example/api/tag/getTagResourceList/fcjsAP91qO5", getString(R.string.score_text));
                break;
            case R.id.rlRankView1:
                // The podium is empty until a load returns three or more items.
                if (!listRank.isEmpty()) gotoDetails(listRank.get(0));
                break;
            case R.id.rlRankView2:
                // Indexes 1 and 2 are valid whenever listRank is non-empty, because it is only
                // ever filled with exactly three items.
                if (!listRank.isEmpty()) gotoDetails(listRank.get(1));
                break;
            case R.id.rlRankView3:
                if (!listRank.isEmpty()) gotoDetails(listRank.get(2));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast matches the item type the adapter is given in getData.
        gotoDetails((StkResBeanExtraData<MyStkResMovieExtra>) adapter.getItem(position));
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
