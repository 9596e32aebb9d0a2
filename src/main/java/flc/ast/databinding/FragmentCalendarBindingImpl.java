/*
 * Binds the calendar fragment's layout: seven weekday cells, three image views, a text view and a
 * list, all under a nested scroll root. All 29 mapped views are found in one mapBindings pass and
 * handed to the parent. Afterwards the only state kept is a dirty flag that invalidateAll sets and
 * executeBindings clears, because no variable or observed field feeds any view.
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

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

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
        sViewsWithIds.put(R.id.container1, 1);
        // Weekday cells take three slots each in a fixed pattern: for day n, the background is
        // 3n-1, the text 3n and the date 3n+1, so day 7 uses 20, 21 and 22.
        sViewsWithIds.put(R.id.llWeekBg1, 2);
        sViewsWithIds.put(R.id.tvWeekText1, 3);
        sViewsWithIds.put(R.id.tvWeekDate1, 4);
        sViewsWithIds.put(R.id.llWeekBg2, 5);
        sViewsWithIds.put(R.id.tvWeekText2, 6);
        sViewsWithIds.put(R.id.tvWeekDate2, 7);
        sViewsWithIds.put(R.id.llWeekBg3, 8);
        sViewsWithIds.put(R.id.tvWeekText3, 9);
        sViewsWithIds.put(R.id.tvWeekDate3, 10);
        sViewsWithIds.put(R.id.llWeekBg4, 11);
        sViewsWithIds.put(R.id.tvWeekText4, 12);
        sViewsWithIds.put(R.id.tvWeekDate4, 13);
        sViewsWithIds.put(R.id.llWeekBg5, 14);
        sViewsWithIds.put(R.id.tvWeekText5, 15);
        sViewsWithIds.put(R.id.tvWeekDate5, 16);
        sViewsWithIds.put(R.id.llWeekBg6, 17);
        sViewsWithIds.put(R.id.tvWeekText6, 18);
        sViewsWithIds.put(R.id.tvWeekDate6, 19);
        sViewsWithIds.put(R.id.llWeekBg7, 20);
        sViewsWithIds.put(R.id.tvWeekText7, 21);
        sViewsWithIds.put(R.id.tvWeekDate7, 22);
        // Slots continue after the weekday block: 23 to 29 hold the other two containers, the
        // three image views, the text view and the list.
        sViewsWithIds.put(R.id.container2, 23);
        sViewsWithIds.put(R.id.ivCalendarKind1, 24);
        sViewsWithIds.put(R.id.ivCalendarKind2, 25);
        sViewsWithIds.put(R.id.ivCalendarKind3, 26);
        sViewsWithIds.put(R.id.container3, 27);
        sViewsWithIds.put(R.id.tvCalendarMore, 28);
        sViewsWithIds.put(R.id.rvCalendarList, 29);
    }

    /**
     * Size 30 is slot 0 for the root plus the highest slot, 29.
     */
    public FragmentCalendarBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        //绑定视图
        this(component, root, ViewDataBinding.mapBindings(component, root, 30, null, sViewsWithIds));
    }

    private FragmentCalendarBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow alphabetical id order, so all seven date views (slots 4, 7, ..., 22)
        // come before all seven text views (3, 6, ..., 21), and the list at 29 comes before
        // tvCalendarMore at 28; a cast that does not match the layout's view type throws
        // ClassCastException.
        super(component, root, 0,
            (StkEvent1Container) bindings[1],
            (StkEvent1Container) bindings[23],
            (StkEvent1Container) bindings[27],
            (ImageView) bindings[24],
            (ImageView) bindings[25],
            (ImageView) bindings[26],
            (StkLinearLayout) bindings[2],
            (StkLinearLayout) bindings[5],
            (StkLinearLayout) bindings[8],
            (StkLinearLayout) bindings[11],
            (StkLinearLayout) bindings[14],
            (StkLinearLayout) bindings[17],
            (StkLinearLayout) bindings[20],
            (StkRecycleView) bindings[29],
            (TextView) bindings[28],
            (TextView) bindings[4],
            (TextView) bindings[7],
            (TextView) bindings[10],
            (TextView) bindings[13],
            (TextView) bindings[16],
            (TextView) bindings[19],
            (TextView) bindings[22],
            (TextView) bindings[3],
            (TextView) bindings[6],
            (TextView) bindings[9],
            (TextView) bindings[12],
            (TextView) bindings[15],
            (TextView) bindings[18],
            (TextView) bindings[21]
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
        // Only the flag is reset; no view is touched here.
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
        // The flag is set under the same lock that hasPendingBindings and executeBindings take,
        // and the rebind is requested only after that lock is released.
        synchronized (this) {
            //设置脏标记
            dirtyFlags = 1L;
        }
        // 请求重新绑定
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled and the value is dropped, so setting a variable
        // never marks the binding dirty.
        return true;
    }

    /**
     * With 0 observed fields passed to the parent constructor, no field is watched; returning
     * false means no field change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        //不执行任何操作
        return false;
    }
}
