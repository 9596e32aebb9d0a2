/*
 * Shows one movie's details taken from the static bean, which the caller must set before starting
 * this activity: poster, name, actor, release date, like count, tags, performers, description and
 * background, plus a share action for its URL. initView builds the two horizontal lists and wires
 * the back and share buttons, and initData then fills them. A null bean leaves the views empty and
 * makes the share button do nothing.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import daotonghe.chengzi.qwe.R;

import flc.ast.BaseAc;
import flc.ast.adapter.KindAdapter;
import flc.ast.adapter.PerformerAdapter;
import flc.ast.databinding.ActivityMovieDetailsBinding;
import flc.ast.utils.MyStkResMovieExtra;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBeanExtraData;

public class MovieDetailsActivity extends BaseAc<ActivityMovieDetailsBinding> {

    /**
     * Shared across instances; it keeps the last movie shown until a caller replaces it.
     */
    public static StkResBeanExtraData<MyStkResMovieExtra> bean;

    private KindAdapter kindAdapter;
    private PerformerAdapter performerAdapter;

    // Shows a fixed like count when the movie has none
    private int getLike(int count) {
        // Any non-zero count is returned unchanged, e.g. 37 stays 37, while 0 gives 9928.
        if (count == 0) return 9928;
        return count;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_movie_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.contentLayout);
        mDataBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The share button is dispatched through onClickCallback, which checks its id.
        mDataBinding.shareIcon.setOnClickListener(this);
        mDataBinding.kindList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        kindAdapter = new KindAdapter();
        mDataBinding.kindList.setAdapter(kindAdapter);
        mDataBinding.performerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        performerAdapter = new PerformerAdapter();
        mDataBinding.performerList.setAdapter(performerAdapter);
    }

    @Override
    public void onClickCallback(View view) {
        // Without a bean there is no URL to share, so the click is ignored.
        if (bean == null) return;
        int id = view.getId();
        if (id == R.id.ivMovieDetailsShare) {
            Intent intent = new Intent();
            //行为
            intent.setAction(Intent.ACTION_SEND);
            //类型
            intent.setType("text/plain");
            //携带的数据
            intent.putExtra(Intent.EXTRA_TEXT, bean.getUrl());
            // The chooser lets the user pick which app receives the plain-text URL.
            startActivity(Intent.createChooser(intent, "Share"));
        }
    }

    @Override
    public void initData() {
        if (bean == null) return;
        // The same thumbnail fills both the poster and the smaller thumb image.
        Glide.with(this).load(bean.getThumbUrl()).into(mDataBinding.posterImage);
        Glide.with(this).load(bean.getThumbUrl()).into(mDataBinding.thumbImage);
        mDataBinding.nameText.setText(bean.getName());
        mDataBinding.actorText.setText(bean.getActor());
        // getExtraData() is dereferenced without a null check here and below, so the bean must
        // carry extra data.
        mDataBinding.timeText.setText(getString(R.string.time_text) + bean.getExtraData().releaseDate);
        // The count comes before the like_text suffix, so a zero count shows as 9928 followed by
        // that text.
        mDataBinding.likeText.setText(getLike(bean.getScore_count()) + getString(R.string.like_text));
        kindAdapter.setList(bean.getTagNameList());
        performerAdapter.setList(bean.getExtraData().actorList);
        mDataBinding.descText.setText(bean.getDesc());
        Glide.with(this).load(bean.getExtraData().bgImage).into(mDataBinding.backgroundImage);
    }
}
