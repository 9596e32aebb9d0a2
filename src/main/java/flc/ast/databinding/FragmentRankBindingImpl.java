/*
 * Binds the ranking fragment's layout under a nested scroll root. It holds three text views, three
 * cells that each combine a relative layout, a circular image and two text views, and a list.
 * Views are found once through mapBindings and passed to the parent. Afterwards only a dirty flag
 * is kept, set by invalidateAll and cleared by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import daotonghe.chengzi.qwe.R;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentRankBindingImpl extends FragmentRankBinding {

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
        sViewsWithIds.put(R.id.tvRankKind1, 1);
        sViewsWithIds.put(R.id.tvRankKind2, 2);
        sViewsWithIds.put(R.id.tvRankKind3, 3);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 4);
        // Cells appear in slot order 2, 1, 3, four slots each (layout, image, name, like), so cell
        // 1 starts at 9 and cell 3 at 13, not at 5.
        sViewsWithIds.put(R.id.rlRankView2, 5);
        sViewsWithIds.put(R.id.ivRankImg2, 6);
        sViewsWithIds.put(R.id.tvRankName2, 7);
        sViewsWithIds.put(R.id.tvRankLike2, 8);
        sViewsWithIds.put(R.id.rlRankView1, 9);
        sViewsWithIds.put(R.id.ivRankImg1, 10);
        sViewsWithIds.put(R.id.tvRankName1, 11);
        sViewsWithIds.put(R.id.tvRankLike1, 12);
        sViewsWithIds.put(R.id.rlRankView3, 13);
        sViewsWithIds.put(R.id.ivRankImg3, 14);
        sViewsWithIds.put(R.id.tvRankName3, 15);
        sViewsWithIds.put(R.id.tvRankLike3, 16);
        sViewsWithIds.put(R.id.rvRankList, 17);
    }

    /**
     * Size 18 is the root at slot 0 plus slots 1 to 17.
     */
    public FragmentRankBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        //绑定视图
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, null, sViewsWithIds));
    }

    private FragmentRankBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow alphabetical id order, which puts the images as 10, 6, 14 and the
        // layouts as 9, 5, 13, in cell number order 1, 2, 3 rather than slot order; a cast that
        // does not match the layout's view type throws ClassCastException.
        super(component, root, 0,
            (StkEvent1Container) bindings[4],
            (CircleImageView) bindings[10],
            (CircleImageView) bindings[6],
            (CircleImageView) bindings[14],
            (StkRelativeLayout) bindings[9],
            (StkRelativeLayout) bindings[5],
            (StkRelativeLayout) bindings[13],
            (StkRecycleView) bindings[17],
            (TextView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[12],
            (TextView) bindings[8],
            (TextView) bindings[16],
            (TextView) bindings[11],
            (TextView) bindings[7],
            (TextView) bindings[15]
        );

        //清除最外层布局的Tag
        ((StkNestedScrollView) bindings[0]).setTag(null);

        //设置根Tag
        setRootTag(root);

        //标记全部需要重新绑定
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is the whole bind step; no view is written.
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
        // Returns true for any id without storing the value, so no variable reaches these views.
        return true;
    }

    /**
     * No fields are observed, since the parent was given 0, so this reports that no change needs a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        //不执行任何操作
        return false;
    }
}
