/*
 * Builds the binding from an inflated root. mapBindings fills a five-slot array with the root at 0
 * and the views listed in sViewsWithIds, and the private constructor casts those slots into the
 * parent's fields. The layout has no variables, so invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings just clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import daotonghe.chengzi.qwe.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeKind1BindingImpl extends ActivityHomeKind1Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indexes cast below. refreshMore fills
        // refreshLayout, and rvHomeKind1List fills rvList.
        sViewsWithIds.put(R.id.ivHomeKind1Back, 1);
        sViewsWithIds.put(R.id.tvHomeKind1Title, 2);
        sViewsWithIds.put(R.id.refreshMore, 3);
        sViewsWithIds.put(R.id.rvHomeKind1List, 4);
    }

    public ActivityHomeKind1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityHomeKind1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (SmartRefreshLayout) bindings[3]
                , (StkRecycleView) bindings[4]
                , (TextView) bindings[2]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root cast just above throws unless the layout's root is an StkLinearLayout.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first, then narrowed to 1 by invalidateAll in the constructor, which runs
     * after this initializer.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
