/*
 * Wraps the inflated home search layout in typed view references and keeps no bound data. The
 * public constructor scans the view tree once with mapBindings, and the private one passes the
 * found views to the parent and marks everything dirty. After that only a dirty flag changes:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import daotonghe.chengzi.qwe.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding {

    /**
     * sViewsWithIds    视图id与绑定下标的对应表
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * dirtyFlags    脏标记
     */
    public long dirtyFlags = -1L;

    static {
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so these
        // entries fill slots 1 to 6.
        sViewsWithIds.put(R.id.ivHomeSearchBgImg, 1);
        sViewsWithIds.put(R.id.etHomeSearch, 2);
        sViewsWithIds.put(R.id.ivHomeSearchClear, 3);
        sViewsWithIds.put(R.id.ivHomeSearchStart, 4);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 5);
        sViewsWithIds.put(R.id.rvSearchList, 6);
    }

    /**
     * Size 7 is the root slot plus the highest mapped slot, 6.
     */
    public ActivityHomeSearchBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        //绑定视图
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ActivityHomeSearchBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Views go in alphabetical order of their ids, not slot order, so slot 5, the container,
        // comes first; a cast that does not fit the layout's view type throws ClassCastException.
        super(component, root, 0,
            (StkEvent1Container) bindings[5],
            (EditText) bindings[2],
            (ImageView) bindings[1],
            (ImageView) bindings[3],
            (ImageView) bindings[4],
            (StkRecycleView) bindings[6]
        );

        //清除最外层布局的Tag
        ((StkRelativeLayout) bindings[0]).setTag(null);

        //设置根Tag
        setRootTag(root);

        //标记全部需要重新绑定
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            //重置脏标记
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags不为0时有待执行的绑定
            if (dirtyFlags != 0) {
            return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            //设置脏标记
            dirtyFlags = 1L;
        }
        // 请求重新绑定
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled, and the value is not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        //不执行任何操作
        return false;
    }
}
