/*
 * Hosts three pages in one container and switches among them by tab taps. initData shows page 0,
 * and each tab tap calls showPage with its index. showPage marks only that tab selected and
 * replaces the container's fragment with the matching entry of pages.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import daotonghe.chengzi.qwe.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RankFragment;

/**
 * The launcher: three tabs switch between the home, ranking and calendar pages.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * The same three fragment instances are reused on every switch, indexed 0 to 2 in tab order.
     */
    private final Fragment[] pages = {new HomeFragment(), new RankFragment(), new CalendarFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvTab1.setOnClickListener(this);
        mDataBinding.tvTab2.setOnClickListener(this);
        mDataBinding.tvTab3.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        // These are the layout ids behind tvTab1 to tvTab3, so a tap on tvHomeTab2, for example,
        // shows pages[1].
        switch (v.getId()) {
            case R.id.tvHomeTab1:
                showPage(0);
                break;
            case R.id.tvHomeTab2:
                showPage(1);
                break;
            case R.id.tvHomeTab3:
                showPage(2);
                break;
        }
    }

    private void showPage(int index) {
        TextView[] tabs = {mDataBinding.tvTab1, mDataBinding.tvTab2, mDataBinding.tvTab3};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContainer, pages[index]).commit();
    }
}
