/*
 * Shows plain strings as item_kind rows, setting each string straight into the row's single text
 * view. The adapter registers two providers, and the nested provider claims view type 1 and does
 * the binding with no formatting of its own.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import daotonghe.chengzi.qwe.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class KindAdapter extends StkProviderMultiAdapter<String> {

    public KindAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(35));
        addItemProvider(new KindProvider());
    }

    public class KindProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_kind;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
            baseViewHolder.setText(R.id.tvKindItemText, item);
        }
    }

}
