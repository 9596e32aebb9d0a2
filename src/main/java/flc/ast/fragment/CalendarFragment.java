package flc.ast.fragment;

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
import java.util.Map;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.bean.StkResBeanExtraData;

/**
 * Weekly calendar page: a strip of seven day cells for the current Sunday-to-Saturday week, plus a
 * two-column grid of loaded items.
 */
public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {
    private CalendarAdapter calendarAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.a);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.b);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.c);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);
        mDataBinding.k.setOnClickListener(this);
        mDataBinding.l.setOnClickListener(this);
        mDataBinding.m.setOnClickListener(this);

        mDataBinding.d.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.o.setOnClickListener(this);
        mDataBinding.n.setLayoutManager(new GridLayoutManager(mContext, 2));
        calendarAdapter = new CalendarAdapter();
        mDataBinding.n.setAdapter(calendarAdapter);
        calendarAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The week start is set explicitly so that setting DAY_OF_WEEK below always lands inside
        // the Sunday-to-Saturday week that contains now, whatever the locale default is.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // One Calendar is shared and moved by every call. Each call only changes DAY_OF_WEEK, so
        // the time of day stays at now and isToday can match the current day.
        setData(calendar, Calendar.SUNDAY, mDataBinding.p, mDataBinding.g);
        setData(calendar, Calendar.MONDAY, mDataBinding.q, mDataBinding.h);
        setData(calendar, Calendar.TUESDAY, mDataBinding.r, mDataBinding.i);
        setData(calendar, Calendar.WEDNESDAY, mDataBinding.s, mDataBinding.j);
        setData(calendar, Calendar.THURSDAY, mDataBinding.t, mDataBinding.k);
        setData(calendar, Calendar.FRIDAY, mDataBinding.u, mDataBinding.l);
        setData(calendar, Calendar.SATURDAY, mDataBinding.v, mDataBinding.m);
        getData();
    }

    // Shows the day of month for the given weekday and highlights it when it is today.
    private void setData(Calendar calendar, int today, TextView tvDate, StkLinearLayout linearLayout) {
        calendar.set(Calendar.DAY_OF_WEEK, today);
        Date date = calendar.getTime();
        // Two-digit day of month, e.g. the 5th shows as "05".
        DateFormat format = new SimpleDateFormat("dd");
        tvDate.setText(format.format(date));
        // Today's cell replaces the number with a text label and gets the highlighted background.
        if (isToday(calendar.getTime().getTime())) {
            linearLayout.setBackgroundResource(R.drawable.b2);
            tvDate.setText(R.string.today_text);
        }
    }

    // True when the timestamp falls between today's midnight and the next midnight.
    private static boolean isToday(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long today = calendar.getTimeInMillis();
        // 1000 * 3600 * 24 = 86,400,000 ms, which fits in an int before it is widened to long. The
        // window is [midnight, next midnight).
        return date >= today && date < today + (1000 * 3600 * 24);
    }

    /**
     * Resets all seven day cells to the plain background, so after a tap only the tapped cell
     * stays highlighted. This also removes the initial today highlight.
     */
    private void clearView() {
        mDataBinding.g.setBackgroundResource(R.drawable.b1);
        mDataBinding.h.setBackgroundResource(R.drawable.b1);
        mDataBinding.i.setBackgroundResource(R.drawable.b1);
        mDataBinding.j.setBackgroundResource(R.drawable.b1);
        mDataBinding.k.setBackgroundResource(R.drawable.b1);
        mDataBinding.l.setBackgroundResource(R.drawable.b1);
        mDataBinding.m.setBackgroundResource(R.drawable.b1);
    }

    /**
     * Loads the grid from a fixed tag URL. The request is the same whichever day cell is selected.
     */
    private void getData() {
        String baseUrl = "http://api.example/api/tag/getTagResourceList";
        String tagId = "e7gSHBp5CYH";
        String url = baseUrl + "/" + tagId;
        Map<String, Object> requestMap = StkApi.createParamMap(1, 6);
        TagResourceLoader.load(null, url, requestMap, false, new ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBeanExtraData<MyStkResMovieExtra>> data) {
                // On failure or an empty result the grid keeps whatever it showed before.
                if (!success || data == null || data.size() == 0) {
                    return;
                }
                calendarAdapter.setList(data);
            }
        });
    }

    private void gotoDetails(StkResBeanExtraData<MyStkResMovieExtra> data) {
        // The item is handed over through a static field, which must be set before the activity
        // starts.
        MovieDetailsActivity.bean = data;
        startActivity(MovieDetailsActivity.class);
    }

    private void gotoMore(int type) {
        // Handed over through a static field set before the start. Kinds 0, 1 and 2 come from the
        // three kind buttons.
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
            case R.id.llWeekBg1:
                clearView();
                mDataBinding.g.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.llWeekBg2:
                clearView();
                mDataBinding.h.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.llWeekBg3:
                clearView();
                mDataBinding.i.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.llWeekBg4:
                clearView();
                mDataBinding.j.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.llWeekBg5:
                clearView();
                mDataBinding.k.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.llWeekBg6:
                clearView();
                mDataBinding.l.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.llWeekBg7:
                clearView();
                mDataBinding.m.setBackgroundResource(R.drawable.b2);
                getData();
                break;
            case R.id.tvCalendarMore:
                getData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because this adapter is only filled through setList with this item type.
        gotoDetails(((StkResBeanExtraData<MyStkResMovieExtra>) adapter.getItem(position)));
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
