/*
 * Binds ranked movie rows to item_rank. Each row shows the thumbnail, name, release date, actor
 * text, description and a rank number, plus a figure and a label chosen by the public sortMode
 * field. convert reads sortMode only when a row is bound, so rows already on screen keep their old
 * figure until the list is refreshed.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import daotonghe.chengzi.qwe.R;

import flc.ast.utils.MyStkResMovieExtra;

import java.text.DecimalFormat;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

public class RankAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    //显示模式：0-点赞数 1-热度 2-评分
    public int sortMode = 0;

    public RankAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(145));
        addItemProvider(new RankProvider());
    }

    public class RankProvider extends BaseItemProvider<StkResBeanExtraData<MyStkResMovieExtra>> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rank;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBeanExtraData<MyStkResMovieExtra> item) {
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivRankItemImg));
            baseViewHolder.setText(R.id.tvRankItemName, item.getName());
            baseViewHolder.setText(R.id.tvRankItemTime, getContext().getString(R.string.time_text) + item.getExtraData().releaseDate);
            baseViewHolder.setText(R.id.tvRankItemDirector, item.getActor());
            baseViewHolder.setText(R.id.tvRankItemStar, item.getDesc());
            // The integer addition runs before the string concatenation, so position 0 shows "4"
            // and position 1 shows "5". The shown rank is always the adapter position plus four.
            baseViewHolder.setText(R.id.tvRankItemRank, baseViewHolder.getAdapterPosition() + 4 + "");

            TextView score1 = baseViewHolder.getView(R.id.tvRankItemScore1);
            TextView score2 = baseViewHolder.getView(R.id.tvRankItemScore2);
            // Modes 0 and 1 both show the rating count and differ only in the label, while mode 2
            // shows the average rating. Any other value sets neither text view.
            switch (sortMode) {
                case 0:
                    score1.setText(item.getScore_count() + "");
                    score2.setText(getContext().getString(R.string.like_text2));
                    break;
                case 1:
                    score1.setText(item.getScore_count() + "");
                    score2.setText(getContext().getString(R.string.hot_text));
                    break;
                case 2:
                    // With no ratings there is no average to divide out, so a fixed "9.5" is
                    // shown. Otherwise a total of 17 over a count of 2 prints "8.5".
                    if (item.getScore_count() == 0) {
                        score1.setText("9.5");
                    } else {
                        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
                        score1.setText(decimalFormat.format((double) item.getScore_total() / item.getScore_count()));
                    }
                    score2.setText(getContext().getString(R.string.score_text));
                    break;
            }
        }
    }

}
