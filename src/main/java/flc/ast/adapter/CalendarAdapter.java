/*
 * Binds movie beans to calendar list rows, each showing a thumbnail, a like count, the name and
 * the tag names joined by slashes. The adapter registers a StkSingleSpanProvider built with 168
 * and a CalendarItemProvider, whose convert fills each row.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import daotonghe.chengzi.qwe.R;

import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

public class CalendarAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {
    public CalendarAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(168));
        addItemProvider(new CalendarItemProvider());
    }


    /**
     * Inflates item_calendar for items of view type 1 and fills it from one bean.
     */
    public class CalendarItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_calendar;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBeanExtraData<MyStkResMovieExtra> item = (StkResBeanExtraData<MyStkResMovieExtra>) o;
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivCalendarItemImg));
            int like = item.getScore_count();
            // A zero count is shown as 9928, the same as MovieDetailsActivity.getLike.
            if (like == 0) like = 9928;
            // Uses the like_text2 suffix, not the like_text suffix of the details screen.
            baseViewHolder.setText(R.id.tvCalendarItemLike, like + CalendarAdapter.this.getContext().getString(R.string.like_text2));
            baseViewHolder.setText(R.id.tvCalendarItemName, item.getName());
            // Joins the tag names with "/" and drops the trailing separator
            List<String> list = item.getTagNameList();
            // For tags Action and Drama the loop builds Action/Drama/, and the substring cuts it
            // to Action/Drama.
            String tagText = "";
            // The guard matters: with no tags lastIndexOf would return -1 and substring(0, -1)
            // would throw, so a null or empty list leaves the text empty.
            if (list != null && list.size() != 0) {
                for (String tagName : list) {
                    tagText += tagName + "/";
                }
                tagText = tagText.substring(0, tagText.lastIndexOf("/"));
            }
            baseViewHolder.setText(R.id.tvCalendarItemDesc, tagText);
        }
    }
}
