/*
 * Robolectric tests of the category screens and of score display. Each screen is started for real
 * and its list is filled from the server that Screens starts. The tests drive paging, refresh,
 * detail taps and back as a user would, while Screens' helpers do the waiting and the view
 * lookups. Static kind fields are set before each screen is built. One test holds a page back
 * through a proxy to check that a late page from an earlier tab is not appended, and another
 * switches the default locale to check how scores are written.
 */
package flc.ast;

import static flc.ast.Screens.item;
import static flc.ast.Screens.items;
import static flc.ast.Screens.pull;
import static flc.ast.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import daotonghe.chengzi.qwe.R;
import flc.ast.activity.CalendarMoreActivity;
import flc.ast.activity.HomeKind1Activity;
import flc.ast.activity.HomeKind2Activity;
import flc.ast.activity.HomeKind3Activity;
import flc.ast.activity.HomeKind4Activity;
import flc.ast.utils.MyStkResMovieExtra;
import stark.common.bean.StkResBeanExtraData;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test; the tab test also calls it again after stopping its proxy.
        Screens.startServer();
    }

    /**
     * Opens the screen and drives its list as a user does: the first page, a pull up that appends
     * the last page, a pull up past the end that changes nothing, a pull down that puts the first
     * page back, a tap that opens the details; then back closes the screen. Returns the first item.
     */
    private View browse(Class<? extends Activity> screen, int listId, int backId, int pageSize, int total)
            throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = activity.findViewById(listId);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshMore);
        // Each screen's total is its page size plus one, for example 12 then 13 for
        // HomeKind1Activity, so the second page adds a single item.
        Screens.await(() -> items(list).size() == pageSize);
        List<StkResBeanExtraData<MyStkResMovieExtra>> page1 = new ArrayList<>(items(list));
        pull(refresh, true);
        Screens.await(() -> items(list).size() == total);
        // Checking for the same instance, not just an equal item, proves the pull up appended to
        // the list rather than replacing it.
        assertSame(page1.get(pageSize - 1), items(list).get(pageSize - 1));
        pull(refresh, true);
        // Nothing is awaited after the pull past the end, so settle lets pending work finish
        // before the count is checked.
        Screens.settle();
        assertEquals(total, items(list).size());
        pull(refresh, false);
        Screens.await(() -> items(list).size() == pageSize);
        // After the pull down, the first item is compared by name, not by identity.
        assertEquals(page1.get(0).getName(), items(list).get(0).getName());
        Screens.opensDetails(activity, list, 1);
        // Taken before back is pressed, so the caller can still read the first row's texts.
        View first = item(list, 0);
        activity.findViewById(backId).performClick();
        assertTrue(activity.isFinishing());
        return first;
    }

    @Test
    public void homeKind1ShowsTheChosenKindInAGridOf12() throws Exception {
        String[] names = {"Hot Star 1", "Classic Star 1", "Family Star 1"};
        int[] titles = {R.string.home_kind1, R.string.home_kind4, R.string.home_kind5};
        // kind indexes both names and titles: kind 1, for example, expects Classic Star 1 under
        // the home_kind4 title.
        for (int kind = 0; kind < 3; kind++) {
            HomeKind1Activity.kind = kind;
            View item = browse(HomeKind1Activity.class, R.id.rvHomeKind1List, R.id.ivHomeKind1Back, 12, 13);
            assertEquals(names[kind], text(item, R.id.tvHomeKind1ItemName));
            assertEquals("Director: Li Wei", text(item, R.id.tvHomeKind1ItemDesc));
            // The title is looked up from the item's root view, so it comes from the screen rather
            // than from the row.
            assertEquals(item.getContext().getString(titles[kind]), text(item.getRootView(), R.id.tvHomeKind1Title));
        }
    }

    @Test
    public void homeKind2ShowsAListOf4() throws Exception {
        View item = browse(HomeKind2Activity.class, R.id.rvHomeKind2List, R.id.ivHomeKind2Back, 4, 5);
        assertEquals("Series Star 1", text(item, R.id.tvHomeKind2ItemName));
        assertEquals("Director: Li Wei", text(item, R.id.tvHomeKind2ItemDirector));
        assertEquals("Release: 2024-01-01", text(item, R.id.tvHomeKind2ItemTime));
    }

    @Test
    public void homeKind3ShowsAGridOf10() throws Exception {
        View item = browse(HomeKind3Activity.class, R.id.rvHomeKind3List, R.id.ivHomeKind3Back, 10, 11);
        assertEquals("Anime Star 1", text(item, R.id.tvHomeKind3ItemName));
        assertEquals("Director: Li Wei", text(item, R.id.tvHomeKind3ItemDirector));
    }

    @Test
    public void homeKind4ShowsAListOf6WithScores() throws Exception {
        View item = browse(HomeKind4Activity.class, R.id.rvHomeKind4List, R.id.ivHomeKind4Back, 6, 7);
        assertEquals("Top Star 1", text(item, R.id.tvHomeKind4ItemName));
        assertEquals("Release: 2024-01-01", text(item, R.id.tvHomeKind4ItemTime));
        assertEquals("Li Wei", text(item, R.id.tvHomeKind4ItemDirector));
        assertEquals("A story of star.", text(item, R.id.tvHomeKind4ItemStar));
        // The score is shown in two views split after the dot, here 7. and 0.
        assertEquals("7.", text(item, R.id.tvHomeKind4ItemScore1));
        assertEquals("0", text(item, R.id.tvHomeKind4ItemScore2));
    }

    @Test
    public void homeKind4FallsBackToTheFirstActorAndTheFixedScore() throws Exception {
        HomeKind4Activity activity = Robolectric.buildActivity(HomeKind4Activity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvHomeKind4List);
        Screens.await(() -> items(list).size() == 6);
        // Item 3 has no actor and 9.05 points; item 4 has no score.
        assertEquals("Mark Doe", text(item(list, 2), R.id.tvHomeKind4ItemDirector));
        // Rows are read at indices 2 and 3, and the row without a score shows the fixed score as
        // 9. and 5.
        assertEquals("9.", text(item(list, 2), R.id.tvHomeKind4ItemScore1));
        assertEquals("1", text(item(list, 2), R.id.tvHomeKind4ItemScore2));
        assertEquals("9.", text(item(list, 3), R.id.tvHomeKind4ItemScore1));
        assertEquals("5", text(item(list, 3), R.id.tvHomeKind4ItemScore2));
    }

    @Test
    public void calendarMoreShowsTheChosenKindInAListOf6() throws Exception {
        CalendarMoreActivity.kind = 1;
        View item = browse(CalendarMoreActivity.class, R.id.rvCalendarMoreList, R.id.ivCalendarMoreBack, 6, 7);
        assertEquals("Upcoming Star 1", text(item, R.id.tvCalendarMoreItemName));
        assertEquals("A story of star.", text(item, R.id.tvCalendarMoreItemDesc));
        assertEquals("Li Wei", text(item, R.id.tvCalendarMoreItemDirector));
        assertEquals("7.", text(item, R.id.tvCalendarMoreItemScore1));
        assertEquals("0", text(item, R.id.tvCalendarMoreItemScore2));
    }

    private static void assertTab(TextView tab, boolean chosen) {
        // A chosen tab has white text and the anniu4 background; any other tab has the other fixed
        // colour and no background.
        assertEquals(chosen ? Color.WHITE : Color.parseColor("#50FFFFFF"), tab.getCurrentTextColor());
        if (chosen) {
            assertEquals(R.drawable.anniu4, shadowOf(tab.getBackground()).getCreatedFromResId());
        } else {
            assertNull(tab.getBackground());
        }
    }

    @Test
    public void calendarMoreHighlightsTheTappedTabAndLoadsItsKind() throws Exception {
        CalendarMoreActivity.kind = 0;
        CalendarMoreActivity activity = Robolectric.buildActivity(CalendarMoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvCalendarMoreList);
        TextView[] tabs = {activity.findViewById(R.id.tvCalendarMoreKind1), activity.findViewById(R.id.tvCalendarMoreKind2),
                activity.findViewById(R.id.tvCalendarMoreKind3)};
        Screens.await(() -> items(list).size() == 6);
        assertEquals("Today Star 1", items(list).get(0).getName());
        assertTab(tabs[0], true);
        assertTab(tabs[1], false);
        // The first tab's second page comes in only after the third tab's first page.
        CountDownLatch late = new CountDownLatch(1);
        // Requests whose URL holds page=2, here the first tab's pull up, are held back until the
        // latch is counted down.
        HttpServer proxy = Screens.holdBack("page=2", late);
        try {
            pull(activity.findViewById(R.id.refreshMore), true);
            tabs[2].performClick();
            // Waits for the third tab's first page, then lets the old page arrive and settles, so
            // a wrong append would show as more than 6 items.
            Screens.await(() -> items(list).get(0).getName().equals("Old Star 1"));
            late.countDown();
            Screens.settle();
        } finally {
            // Stops the proxy and restarts the server even when an assertion inside the try fails.
            proxy.stop(0);
            Screens.startServer();
        }
        assertEquals(6, items(list).size());
        assertEquals("Old Star 1", items(list).get(0).getName());
        assertTab(tabs[0], false);
        assertTab(tabs[1], false);
        assertTab(tabs[2], true);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scoresKeepTheirDotWhereTheLocaleWritesAComma() throws Exception {
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma, so a score formatted with the default
        // locale would not split at a dot.
        Locale.setDefault(Locale.GERMANY);
        CalendarMoreActivity.kind = 1;
        // Each row gives a screen, its list id and its two score view ids. kind 1 is set for
        // CalendarMoreActivity, and HomeActivity's row uses the home page's second list of 6
        // items.
        Object[][] screens = {{HomeActivity.class, R.id.rvHome2List, R.id.tvHome2ItemScore1, R.id.tvHome2ItemScore2},
                {HomeKind4Activity.class, R.id.rvHomeKind4List, R.id.tvHomeKind4ItemScore1, R.id.tvHomeKind4ItemScore2},
                {CalendarMoreActivity.class, R.id.rvCalendarMoreList, R.id.tvCalendarMoreItemScore1, R.id.tvCalendarMoreItemScore2}};
        try {
            for (Object[] screen : screens) {
                Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
                RecyclerView list = activity.findViewById((Integer) screen[1]);
                Screens.await(() -> items(list).size() == 6);
                View item = item(list, 0);
                assertEquals("7.", text(item, (Integer) screen[2]));
                assertEquals("0", text(item, (Integer) screen[3]));
            }
        } finally {
            // Restores the locale even on failure, so later tests run under the original default.
            Locale.setDefault(locale);
        }
    }
}
