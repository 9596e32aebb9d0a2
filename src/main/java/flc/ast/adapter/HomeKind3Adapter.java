/*
 * Binds movie beans to kind rows with a thumbnail, the name, and director_text followed by the
 * actor string. It uses a StkSingleSpanProvider built with 200, and HomeKind3ItemProvider fills
 * the rows.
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

public class HomeKind3Adapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {
    public HomeKind3Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(200));
        addItemProvider(new HomeKind3ItemProvider());
    }

    public class HomeKind3ItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_kind3;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // The cast is unchecked, so the items given to this adapter must be of the movie bean
            // type.
            StkResBeanExtraData<MyStkResMovieExtra> item = (StkResBeanExtraData<MyStkResMovieExtra>) o;
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivHomeKind3ItemImg));
            baseViewHolder.setText(R.id.tvHomeKind3ItemName, item.getName());
            baseViewHolder.setText(R.id.tvHomeKind3ItemDirector, getContext().getString(R.string.director_text) + item.getActor());
        }
    }
}
