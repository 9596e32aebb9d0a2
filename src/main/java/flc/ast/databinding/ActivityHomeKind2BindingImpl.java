/*
 * Builds the binding from an inflated root. mapBindings gathers the root and three id-mapped views
 * into a four-slot array, and the private constructor casts slots 1 to 3 into the parent's fields.
 * There are no variables or observed fields, so the dirty flag only records that a rebind is
 * pending, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import daotonghe.chengzi.qwe.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityHomeKind2BindingImpl extends ActivityHomeKind2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes cast below. refreshMore fills refreshLayout, and
        // rvHomeKind2List fills rvList.
        sViewsWithIds.put(R.id.ivHomeKind2Back, 1);
        sViewsWithIds.put(R.id.refreshMore, 2);
        sViewsWithIds.put(R.id.rvHomeKind2List, 3);
    }

    public ActivityHomeKind2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityHomeKind2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (SmartRefreshLayout) bindings[2]
                , (StkRecycleView) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root must be an StkLinearLayout for the cast above to succeed.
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
        // The layout declares no variables, so every id returns true and nothing is stored.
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
     * Starts fully set, then invalidateAll in the constructor reduces it to 1, since this
     * initializer runs first.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
