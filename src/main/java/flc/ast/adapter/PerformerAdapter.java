/*
 * Lists actor entries from the movie extra data as item_performer rows. Each row loads the entry's
 * img reference into the image view with Glide and shows its name. The adapter registers a
 * single-span provider and the nested provider, which claims view type 1 and binds each row. It
 * reads the two public fields directly, with no fallback when either is empty.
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

public class PerformerAdapter extends StkProviderMultiAdapter<MyStkResMovieExtra.MyActorBean> {

    public PerformerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(105));
        addItemProvider(new PerformerProvider());
    }

    public class PerformerProvider extends BaseItemProvider<MyStkResMovieExtra.MyActorBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_performer;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, MyStkResMovieExtra.MyActorBean item) {
            Glide.with(getContext()).load(item.img).into((ImageView) baseViewHolder.getView(R.id.ivPerformerItemImg));
            baseViewHolder.setText(R.id.tvPerformerItemName, item.name);
        }
    }

}
