/*
 * Binds movie resources that carry extra movie data to item_home_kind4 rows. Each row loads the
 * thumbnail with Glide and shows the name, the release date and the actor text, or the first
 * listed actor's name when that text is empty. It also shows the description and a score split
 * over two text views. The adapter registers two providers, and the nested one claims view type 1
 * and binds each row. The static formatScore helper builds both halves of the score from the same
 * average, so the two views always agree.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import daotonghe.chengzi.qwe.R;

import flc.ast.utils.MyStkResMovieExtra;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

public class HomeKind4Adapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    public HomeKind4Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(200));
        addItemProvider(new HomeKind4Provider());
    }

    public class HomeKind4Provider extends BaseItemProvider<StkResBeanExtraData<MyStkResMovieExtra>> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_kind4;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, StkResBeanExtraData<MyStkResMovieExtra> item) {
            // getContext() is the provider's context from its adapter, and Glide needs it to tie
            // the image load to a lifecycle.
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHomeKind4ItemImg));
            baseViewHolder.setText(R.id.tvHomeKind4ItemName, item.getName());
            baseViewHolder.setText(R.id.tvHomeKind4ItemTime, getContext().getString(R.string.time_text) + item.getExtraData().releaseDate);
            // actorList may be null or empty, and the condition below checks both before it reads
            // index 0.
            List<MyStkResMovieExtra.MyActorBean> actorList = item.getExtraData().actorList;
            String actor = item.getActor();
            // fall back to the first actor's name when the actor text is empty
            baseViewHolder.setText(R.id.tvHomeKind4ItemDirector,
                    TextUtils.isEmpty(actor) && actorList != null && actorList.size() > 0 ? actorList.get(0).name : actor);
            baseViewHolder.setText(R.id.tvHomeKind4ItemStar, item.getDesc());
            baseViewHolder.setText(R.id.tvHomeKind4ItemScore1, formatScore(item, true));
            baseViewHolder.setText(R.id.tvHomeKind4ItemScore2, formatScore(item, false));
        }
    }

    /**
     * Returns either the text up to and including the decimal point or the single digit after it.
     * With no ratings it returns "9." or "5". Otherwise a total of 17 over a count of 2 gives 8.5,
     * so "8." or "5", and a total of 10 over a count of 3 prints "3.3", so "3." or "3".
     */
    private static String formatScore(StkResBeanExtraData item, boolean integerPart) {
        String txt1 = "9.";
        String txt2 = "5";
        if (item.getScore_count() != 0) {
            // US symbols keep the separator a dot, so the split on a literal dot below finds two
            // parts. The pattern always prints one fractional digit, so split[1] exists.
            DecimalFormat decimalFormat = new DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.US));
            String[] split = decimalFormat.format((double) item.getScore_total() / item.getScore_count()).split("\\.");
            txt1 = split[0] + ".";
            txt2 = split[1];
        }
        return integerPart ? txt1 : txt2;
    }

}
