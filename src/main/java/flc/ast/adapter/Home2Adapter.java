/*
 * Binds movie beans to home rows showing a thumbnail, the name, the average score in two parts,
 * the release date, the actor and the description. scorePart turns the score total and count into
 * an average and returns either the integer part with its dot or the one decimal digit. It gives
 * 9. and 5 when there are no scores.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import daotonghe.chengzi.qwe.R;

import flc.ast.utils.MyStkResMovieExtra;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

public class Home2Adapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {
    public Home2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(188));
        addItemProvider(new Home2ItemProvider());
    }

    // Returns the integer part (with the dot) or the decimal digit of the average score
    private String scorePart(StkResBeanExtraData<MyStkResMovieExtra> item, boolean isPart1) {
        String p1 = "9.";
        String p2 = "5";
        // A zero count keeps the defaults and so avoids a double division by zero, which would
        // format as NaN.
        if (item.getScore_count() != 0) {
            // A total of 38 over a count of 4 gives 9.5, split into 9. and 5. The US symbols keep
            // the dot that the split expects in every locale, and the double cast keeps the
            // fraction.
            String score = new DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.US)).format((double) item.getScore_total() / item.getScore_count());
            String[] split = score.split("\\.");
            p1 = split[0] + ".";
            p2 = split[1];
        }
        return isPart1 ? p1 : p2;
    }

    public class Home2ItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBeanExtraData<MyStkResMovieExtra> item = (StkResBeanExtraData<MyStkResMovieExtra>) o;
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHome2ItemImg));
            baseViewHolder.setText(R.id.tvHome2ItemName, item.getName());
            baseViewHolder.setText(R.id.tvHome2ItemScore1, scorePart(item, true));
            baseViewHolder.setText(R.id.tvHome2ItemScore2, scorePart(item, false));
            // releaseDate is read from getExtraData() without a null check, so each item needs
            // extra data.
            baseViewHolder.setText(R.id.tvHome2ItemTime, getContext().getString(R.string.time_text) + item.getExtraData().releaseDate);
            // The director view shows getActor(), and the star view below shows the description.
            baseViewHolder.setText(R.id.tvHome2ItemDirector, item.getActor());
            baseViewHolder.setText(R.id.tvHome2ItemStar, item.getDesc());
        }
    }
}
