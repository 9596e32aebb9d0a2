/*
 * Builds the home page binding. sViewsWithIds places ten views by id into slots 1 to 10 of an
 * 11-slot array that mapBindings fills, with slot 0 as the root scroll view. With no variables or
 * observed fields, its dirty flag only marks that a rebind was asked for, until executeBindings
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import daotonghe.chengzi.qwe.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match the cast at that index in the private constructor; for
        // example, tvHomeMore at 10 becomes tvMore. A mismatch across types fails the cast, and a
        // mismatch within one type binds the wrong view.
        sViewsWithIds.put(R.id.etHomeSearch, 1);
        sViewsWithIds.put(R.id.ivHomeSearch, 2);
        sViewsWithIds.put(R.id.rvHome1List, 3);
        sViewsWithIds.put(R.id.rvHome2List, 4);
        sViewsWithIds.put(R.id.tvHomeKind1, 5);
        sViewsWithIds.put(R.id.tvHomeKind2, 6);
        sViewsWithIds.put(R.id.tvHomeKind3, 7);
        sViewsWithIds.put(R.id.tvHomeKind4, 8);
        sViewsWithIds.put(R.id.tvHomeKind5, 9);
        sViewsWithIds.put(R.id.tvHomeMore, 10);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers the root at slot 0 plus the highest view slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (StkRecycleView) bindings[3]
                , (StkRecycleView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag attaches this binding to the root view.
        setRootTag(root);
        // invalidateAll lowers the flags from the field's all-ones start to 1 and requests a
        // rebind.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
