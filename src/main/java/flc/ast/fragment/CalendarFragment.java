/*
 * Shows the current Sunday-to-Saturday week as seven day cells, marks today, and fills a
 * two-column grid with items fetched through TagResourceLoader. initView wires the clickable views
 * to this fragment and sets up the grid, then initData labels the week cells and issues the first
 * load. Tapping a day cell moves the highlight to it and repeats the same load. The three kind
 * icons open CalendarMoreActivity with kind 0, 1 or 2, and a grid item opens MovieDetailsActivity;
 * both activities get their input through static fields set just before they start.
 */
package flc.ast.fragment;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import daotonghe.chengzi.qwe.R;

import flc.ast.activity.CalendarMoreActivity;
import flc.ast.activity.MovieDetailsActivity;
import flc.ast.adapter.CalendarAdapter;
import flc.ast.databinding.FragmentCalendarBinding;
import flc.ast.utils.MyStkResMovieExtra;
import flc.ast.utils.TagResourceLoader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.bean.StkResBeanExtraData;

public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {
    /**
     * Created in initView and filled only by the load callback in getData, so initView has to run
     * before any load.
     */
    private CalendarAdapter calendarAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container1);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container2);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container3);
        // Each day cell is handled by the id switch in onClickCallback, where the id decides which
        // cell gets the highlight.
        mDataBinding.llWeekBg1.setOnClickListener(this);
        mDataBinding.llWeekBg2.setOnClickListener(this);
        mDataBinding.llWeekBg3.setOnClickListener(this);
        mDataBinding.llWeekBg4.setOnClickListener(this);
        mDataBinding.llWeekBg5.setOnClickListener(this);
        mDataBinding.llWeekBg6.setOnClickListener(this);
        mDataBinding.llWeekBg7.setOnClickListener(this);

        mDataBinding.ivCalendarKind1.setOnClickListener(this);
        mDataBinding.ivCalendarKind2.setOnClickListener(this);
        mDataBinding.ivCalendarKind3.setOnClickListener(this);
        mDataBinding.tvCalendarMore.setOnClickListener(this);
        // Two-column grid; taps on its items go to onItemClickCallback, which opens the details
        // page.
        mDataBinding.rvCalendarList.setLayoutManager(new GridLayoutManager(mContext, 2));
        calendarAdapter = new CalendarAdapter();
        mDataBinding.rvCalendarList.setAdapter(calendarAdapter);
        calendarAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // One calendar is shared by all seven setData calls. Each call moves it to another weekday
        // of the same week and keeps the current time of day, which the isToday check depends on.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Sunday is made the first day of the week before any weekday is set, so the cells run
        // from Sunday to Saturday of the week holding today: on a Wednesday the 15th, cell 1 shows
        // 12 and cell 7 shows 18.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        setData(calendar, Calendar.SUNDAY, mDataBinding.tvWeekDate1, mDataBinding.llWeekBg1);
        setData(calendar, Calendar.MONDAY, mDataBinding.tvWeekDate2, mDataBinding.llWeekBg2);
        setData(calendar, Calendar.TUESDAY, mDataBinding.tvWeekDate3, mDataBinding.llWeekBg3);
        setData(calendar, Calendar.WEDNESDAY, mDataBinding.tvWeekDate4, mDataBinding.llWeekBg4);
        setData(calendar, Calendar.THURSDAY, mDataBinding.tvWeekDate5, mDataBinding.llWeekBg5);
        setData(calendar, Calendar.FRIDAY, mDataBinding.tvWeekDate6, mDataBinding.llWeekBg6);
        setData(calendar, Calendar.SATURDAY, mDataBinding.tvWeekDate7, mDataBinding.llWeekBg7);
        // The first load runs after the cells are labelled; no selected day is passed to it.
        getData();
    }

    // Shows the day of month for the given weekday and highlights it when it is today.
    private void setData(Calendar calendar, int dayOfWeek, TextView tvDate, StkLinearLayout linearLayout) {
        // Setting DAY_OF_WEEK keeps the calendar in its current week as bounded by the first day
        // of week set in initData.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        Date date = calendar.getTime();
        // The "dd" pattern pads to two digits, so the 5th shows as 05.
        DateFormat format = new SimpleDateFormat("dd");
        tvDate.setText(format.format(date));
        // The calendar still carries the current time of day, so only the cell for today's weekday
        // falls inside the isToday window. That cell gets the highlighted background, and its day
        // number is replaced by the today string.
        if (isToday(calendar.getTime().getTime())) {
            linearLayout.setBackgroundResource(R.drawable.b2);
            tvDate.setText(R.string.today_text);
        }
    }

    // True when the timestamp falls between today's midnight and the next midnight.
    private static boolean isToday(long date) {
        Calendar calendar = Calendar.getInstance();
        // Truncating to midnight gives the start of today in the default time zone; at 14:30 the
        // window opens at 00:00 of the same date.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long today = calendar.getTimeInMillis();
        // The window is [midnight, next midnight).
        return date >= today && date < today + DateUtils.DAY_IN_MILLIS;
    }

    /**
     * Resets every day cell to the plain background, today's cell included, so after a tap only
     * the tapped cell stays highlighted. The today text set in setData remains.
     */
    private void clearView() {
        mDataBinding.llWeekBg1.setBackgroundResource(R.drawable.b1);
        mDataBinding.llWeekBg2.setBackgroundResource(R.drawable.b1);
        mDataBinding.llWeekBg3.setBackgroundResource(R.drawable.b1);
        mDataBinding.llWeekBg4.setBackgroundResource(R.drawable.b1);
        mDataBinding.llWeekBg5.setBackgroundResource(R.drawable.b1);
        mDataBinding.llWeekBg6.setBackgroundResource(R.drawable.b1);
        mDataBinding.llWeekBg7.setBackgroundResource(R.drawable.b1);
    }

    /**
     * Sends the same request every time, whichever day is selected, and replaces the grid contents
     * with the result.
     */
    private void getData() {
        TagResourceLoader.load(null, "http://api.example/api/tag/getTagResourceList/e7gSHBp5CYH", StkApi.createParamMap(1, 6), false, new ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<MyStkResMovieExtra>> data) {
                // A failed, null or empty result leaves the grid showing what it held before.
                if (!success || data == null || data.size() == 0) {
                    return;
                }
                calendarAdapter.setList(data);
            }
        });
    }

    /**
     * Passes the item through a static field of MovieDetailsActivity that is assigned before
     * startActivity; each later call overwrites it.
     */
    private void gotoDetails(StkResBeanExtraData<MyStkResMovieExtra> data) {
        MovieDetailsActivity.bean = data;
        startActivity(MovieDetailsActivity.class);
    }

    /**
     * Uses the same static-field hand-off. Kind is 0, 1 or 2, depending on which icon was tapped.
     */
    private void gotoMore(int type) {
        CalendarMoreActivity.kind = type;
        startActivity(CalendarMoreActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCalendarKind1:
                gotoMore(0);
                break;
            case R.id.ivCalendarKind2:
                gotoMore(1);
                break;
            case R.id.ivCalendarKind3:
                gotoMore(2);
                break;
            // Each day-cell case clears all highlights, highlights the tapped cell, then reloads
            // the grid.
            case R.id.llWeekBg1:
                clearView();
                mDataBinding.llWeekBg1.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.llWeekBg2:
                clearView();
                mDataBinding.llWeekBg2.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.llWeekBg3:
                clearView();
                mDataBinding.llWeekBg3.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.llWeekBg4:
                clearView();
                mDataBinding.llWeekBg4.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.llWeekBg5:
                clearView();
                mDataBinding.llWeekBg5.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.llWeekBg6:
                clearView();
                mDataBinding.llWeekBg6.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.llWeekBg7:
                clearView();
                mDataBinding.llWeekBg7.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            // The more text only reloads the grid and leaves the day highlights as they are.
            case R.id.tvCalendarMore:
                getData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter is filled in getData with items of this type, which is what makes this cast
        // hold.
        gotoDetails((StkResBeanExtraData<MyStkResMovieExtra>) adapter.getItem(position));
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
