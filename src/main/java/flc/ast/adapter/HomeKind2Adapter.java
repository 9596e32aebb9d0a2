/*
 * Binds movie beans to kind rows showing a thumbnail, the name, director_text plus the actor
 * string, and time_text plus the release date. It uses a StkSingleSpanProvider built with 255, and
 * HomeKind2ItemProvider fills the rows.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import daotonghe.chengzi.qwe.R;

import flc.ast.utils.MyStkResMovieExtra;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

public class HomeKind2Adapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {
    public HomeKind2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(255));
        addItemProvider(new HomeKind2ItemProvider());
    }

    public class HomeKind2ItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_kind2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBeanExtraData<MyStkResMovieExtra> item = (StkResBeanExtraData<MyStkResMovieExtra>) o;
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHomeKind2ItemImg));
            baseViewHolder.setText(R.id.tvHomeKind2ItemName, item.getName());
            baseViewHolder.setText(R.id.tvHomeKind2ItemDirector, getContext().getString(R.string.director_text) + item.getActor());
            // releaseDate is read from getExtraData() without a null check, so every item needs
            // extra data.
            baseViewHolder.setText(R.id.tvHomeKind2ItemTime, getContext().getString(R.string.time_text) + item.getExtraData().releaseDate);
        }
    }
}
