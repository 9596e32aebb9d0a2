/*
 * Gives the movie details screen typed references to its fourteen mapped views, with no data
 * expressions behind them. Views are found in one mapBindings pass and handed to the parent
 * constructor. From then on the only state is a dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import daotonghe.chengzi.qwe.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMovieDetailsBindingImpl extends ActivityMovieDetailsBinding {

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
        sViewsWithIds.put(R.id.ivMovieDetailsBack, 1);
        sViewsWithIds.put(R.id.ivMovieDetailsShare, 2);
        sViewsWithIds.put(R.id.ivMovieDetailsBgImg, 3);
        sViewsWithIds.put(R.id.ivMovieDetailsImg, 4);
        sViewsWithIds.put(R.id.tvMovieDetailsName, 5);
        sViewsWithIds.put(R.id.tvMovieDetailsDirector, 6);
        sViewsWithIds.put(R.id.tvMovieDetailsTime, 7);
        sViewsWithIds.put(R.id.tvMovieDetailsLike, 8);
        // The container id is read from the com.sigmob.sdk R class, while container2 at slot 12
        // comes from the app's own R.
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 9);
        sViewsWithIds.put(R.id.rvKindList, 10);
        sViewsWithIds.put(R.id.rvPerformerList, 11);
        sViewsWithIds.put(R.id.container2, 12);
        sViewsWithIds.put(R.id.tvMovieDetailsDesc, 13);
        sViewsWithIds.put(R.id.ivMovieDetailsBottomImg, 14);
    }

    /**
     * Size 15 holds the root at slot 0 plus slots 1 to 14, so it must stay one above the highest
     * slot in the table.
     */
    public ActivityMovieDetailsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        //绑定视图
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private ActivityMovieDetailsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow alphabetical id order: the two containers (slots 9 and 12) come first,
        // and the three RoundImageViews run background 3, bottom 14, main 4, so each slot must be
        // read from its cast, not from its position.
        super(component, root, 0,
            (StkEvent1Container) bindings[9],
            (StkEvent1Container) bindings[12],
            (ImageView) bindings[1],
            (RoundImageView) bindings[3],
            (RoundImageView) bindings[14],
            (RoundImageView) bindings[4],
            (ImageView) bindings[2],
            (StkRecycleView) bindings[10],
            (StkRecycleView) bindings[11],
            (TextView) bindings[13],
            (TextView) bindings[6],
            (TextView) bindings[8],
            (TextView) bindings[5],
            (TextView) bindings[7]
        );

        //清除最外层布局的Tag
        ((StkLinearLayout) bindings[0]).setTag(null);

        //设置根Tag
        setRootTag(root);

        //标记全部需要重新绑定
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is pushed into the views here; resetting the flag to 0 is the whole bind, after
        // which hasPendingBindings returns false.
        synchronized (this) {
            //重置脏标记
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // A freshly built binding answers true: the initializer's -1 is replaced by 1 in the
        // constructor's invalidateAll, and only executeBindings brings it back to 0.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        //不执行任何操作
        return false;
    }
}
