/*
 * Builds the binding from an inflated root. mapBindings collects the root and the views whose ids
 * appear in sViewsWithIds into an eight-slot array, and the private constructor casts each slot to
 * the parent's field types. With no layout variables or observable fields, binding work comes down
 * to dirty-flag bookkeeping. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flags.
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

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityCalendarMoreBindingImpl extends ActivityCalendarMoreBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an array slot that the constructor reads back by number. So
        // ivCalendarMoreBack lands in ivBack, container in event1Container, refreshMore in
        // refreshLayout and rvCalendarMoreList in rvList.
        sViewsWithIds.put(R.id.ivCalendarMoreBack, 1);
        sViewsWithIds.put(R.id.tvCalendarMoreKind1, 2);
        sViewsWithIds.put(R.id.tvCalendarMoreKind2, 3);
        sViewsWithIds.put(R.id.tvCalendarMoreKind3, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.refreshMore, 6);
        sViewsWithIds.put(R.id.rvCalendarMoreList, 7);
    }

    public ActivityCalendarMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus the seven mapped views at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityCalendarMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[5]
                , (ImageView) bindings[1]
                , (SmartRefreshLayout) bindings[6]
                , (StkRecycleView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root must be an StkLinearLayout or the cast just above throws. setRootTag then
        // attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately. The lock pairs
            // with the reads in hasPendingBindings and the reset in executeBindings.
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
        // There are no variables, so every id is reported as set and the value is ignored.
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
     * Starts with all bits set. This initializer runs right after the super call, so the
     * constructor's later invalidateAll narrows the flags to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
