/*
 * Binds movie beans to home list rows with a thumbnail, the name and the tag names joined by
 * slashes. It uses a StkSingleSpanProvider built with 215, and Home1ItemProvider fills the rows.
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

public class Home1Adapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {
    public Home1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(215));
        addItemProvider(new Home1ItemProvider());
    }

    public class Home1ItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBeanExtraData<MyStkResMovieExtra> item = (StkResBeanExtraData<MyStkResMovieExtra>) o;
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHome1ItemImg));
            baseViewHolder.setText(R.id.tvHome1ItemName, item.getName());
            // Joins the tag names with "/" and drops the trailing separator
            List<String> list = item.getTagNameList();
            String tagText = "";
            // Null or empty tag lists skip the loop and leave the text empty, which also keeps
            // substring from getting -1 as its end index.
            if (list != null && list.size() != 0) {
                for (String tagName : list) {
                    // Tags Comedy and Family become Comedy/Family/ here, then Comedy/Family after
                    // the trim.
                    tagText += tagName + "/";
                }
                tagText = tagText.substring(0, tagText.lastIndexOf("/"));
            }
            baseViewHolder.setText(R.id.tvHome1ItemDesc, tagText);
        }
    }
}
