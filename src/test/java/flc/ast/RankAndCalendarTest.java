/*
 * Tests of the rank and calendar pages inside HomeActivity. open() taps a tab, waits until its
 * list is attached, and keeps the root of that view tree in page, which the show, tap and
 * background helpers then search. Ranking puts the first three items of a load on a podium and
 * lists the rest numbered from 4. Its Likes, Hot and Score tabs each load their own tag, and a
 * load with fewer than three items changes nothing. The calendar shows the current week from
 * Sunday, marks today, and reloads its grid when a day, "more" or a kind button is tapped.
 */
package flc.ast;

import static flc.ast.Screens.item;
import static flc.ast.Screens.items;
import static flc.ast.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;

import daotonghe.chengzi.qwe.R;
import flc.ast.activity.CalendarMoreActivity;
import flc.ast.activity.MovieDetailsActivity;
import stark.common.api.StkResApiUtil;

@RunWith(RobolectricTestRunner.class)
public class RankAndCalendarTest {
    private HomeActivity activity;
    /**
     * The root of the current page's view tree, set by open() and used by every lookup helper.
     */
    private View page;

    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * The tab's page is built on the click, so the list id resolves only after a wait.
     */
    private RecyclerView open(int tab, int listId) throws Exception {
        activity.findViewById(tab).performClick();
        Screens.await(() -> activity.findViewById(listId) != null);
        page = activity.findViewById(listId).getRootView();
        return page.findViewById(listId);
    }

    private String show(int id) {
        return text(page, id);
    }

    private void tap(int id) {
        page.findViewById(id).performClick();
    }

    /**
     * Gives the resource id the view's background was inflated from, which shows whether a tab or
     * day is highlighted.
     */
    private int background(int id) {
        return shadowOf(page.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Throws if nothing was started, so call it only where a start is expected.
     */
    private String opened() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void rankingOpensOnLikesWithThePodiumAndTheNumberedRest() throws Exception {
        RecyclerView list = open(R.id.tvHomeTab2, R.id.rvRankList);
        // The loading dialog is taken right after the tab opens, while the first load is still
        // running.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.load_ing), shadowOf(loading).getMessage());
        // Two rows because the first three items of the load go to the podium.
        Screens.await(() -> items(list).size() == 2);
        // The dialog is dismissed once the reply has been handled.
        assertFalse(loading.isShowing());
        assertEquals("Liked Star 1", show(R.id.tvRankName1));
        assertEquals("Liked River 2", show(R.id.tvRankName2));
        assertEquals("114 likes", show(R.id.tvRankLike3));
        assertEquals(R.drawable.anniu2, background(R.id.tvRankKind1));
        View row = item(list, 0);
        // Row numbers continue after the podium, so the first row is rank 4.
        assertEquals("4", text(row, R.id.tvRankItemRank));
        assertEquals("Liked Storm 4", text(row, R.id.tvRankItemName));
        assertEquals("Release: 2024-04-10", text(row, R.id.tvRankItemTime));
        assertEquals("Mark Doe", text(row, R.id.tvRankItemDirector));
        assertEquals("A story of storm.", text(row, R.id.tvRankItemStar));
        assertEquals("0", text(row, R.id.tvRankItemScore1));
        // The score is split into a number view and a suffix view; on the Likes tab the suffix is
        // " likes".
        assertEquals(" likes", text(row, R.id.tvRankItemScore2));
        assertEquals("5", text(item(list, 1), R.id.tvRankItemRank));
        // Tapping the second podium place opens that item's details.
        tap(R.id.rlRankView2);
        assertEquals(MovieDetailsActivity.class.getName(), opened());
        assertEquals("Liked River 2", MovieDetailsActivity.bean.getName());
        Screens.opensDetails(activity, list, 1);
    }

    @Test
    public void theHotAndScoreTabsLoadTheirOwnTagsAndTexts() throws Exception {
        RecyclerView list = open(R.id.tvHomeTab2, R.id.rvRankList);
        // The Hot tab loads a different tag; the wait is over when the podium's first name
        // changes.
        tap(R.id.tvRankKind2);
        Screens.await(() -> show(R.id.tvRankName1).equals("Trending Star 1"));
        assertEquals("40 hot", show(R.id.tvRankLike1));
        // The row suffix follows the tab, here " hot".
        assertEquals(" hot", text(item(list, 1), R.id.tvRankItemScore2));
        assertEquals("188", text(item(list, 1), R.id.tvRankItemScore1));
        tap(R.id.tvRankKind3);
        Screens.await(() -> show(R.id.tvRankName1).equals("Rated Star 1"));
        // The selected tab gets anniu2 and the other two get anniu3.
        assertEquals(R.drawable.anniu3, background(R.id.tvRankKind1));
        assertEquals(R.drawable.anniu3, background(R.id.tvRankKind2));
        assertEquals(R.drawable.anniu2, background(R.id.tvRankKind3));
        // 0 scores show 9.5; 1516 points from 188 show 8.1.
        assertEquals("9.5", text(item(list, 0), R.id.tvRankItemScore1));
        assertEquals("8.1", text(item(list, 1), R.id.tvRankItemScore1));
        // On the Score tab the suffix is " points".
        assertEquals(" points", text(item(list, 1), R.id.tvRankItemScore2));
    }

    @Test
    public void aLoadOfFewerThanThreeLeavesThePageAsItWas() throws Exception {
        RecyclerView list = open(R.id.tvHomeTab2, R.id.rvRankList);
        Screens.await(() -> items(list).size() == 2);
        // A second server on a free loopback port that answers every path with just two items.
        HttpServer two = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        two.createContext("/", exchange -> {
            byte[] body = "{\"code\":200,\"msg\":\"success\",\"data\":[{\"name\":\"A\"},{\"name\":\"B\"}]}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        two.start();
        try {
            // Not restored in the finally block: the next test's setUp calls startServer, which
            // points the host property back at the shared server.
            System.setProperty(StkResApiUtil.HOST_PROPERTY, "127.0.0.1:" + two.getAddress().getPort());
            tap(R.id.tvRankKind2);
            // The closing of the loading dialog is the sign that the short reply has been handled.
            Screens.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            two.stop(0);
        }
        // With fewer than three items the podium and the list keep the Likes data.
        assertEquals("Liked Star 1", show(R.id.tvRankName1));
        assertEquals("Liked Storm 4", items(list).get(0).getName());
        // The podium still opens its old item.
        tap(R.id.rlRankView1);
        assertEquals(MovieDetailsActivity.class.getName(), opened());
        assertEquals("Liked Star 1", MovieDetailsActivity.bean.getName());
    }

    @Test
    public void aPodiumTapAfterAFailedFirstLoadOpensNothing() throws Exception {
        // Points the client at loopback port 1, where the first load is expected to fail.
        System.setProperty(StkResApiUtil.HOST_PROPERTY, "127.0.0.1:1");
        open(R.id.tvHomeTab2, R.id.rvRankList);
        Screens.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(R.id.rlRankView1);
        // After the failed load the podium has no items, so the tap starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theCalendarShowsThisWeekTodayAndTheGrid() throws Exception {
        RecyclerView grid = open(R.id.tvHomeTab3, R.id.rvCalendarList);
        LocalDate today = LocalDate.now();
        // getValue runs from Monday=1 to Sunday=7, so % 7 maps Sunday to 0. For example, on a
        // Wednesday (3) this goes back three days to Sunday.
        LocalDate sunday = today.minusDays(today.getDayOfWeek().getValue() % 7);
        int[] dates = {R.id.tvWeekDate1, R.id.tvWeekDate2, R.id.tvWeekDate3, R.id.tvWeekDate4, R.id.tvWeekDate5, R.id.tvWeekDate6, R.id.tvWeekDate7};
        int[] cells = {R.id.llWeekBg1, R.id.llWeekBg2, R.id.llWeekBg3, R.id.llWeekBg4, R.id.llWeekBg5, R.id.llWeekBg6, R.id.llWeekBg7};
        for (int i = 0; i < 7; i++) {
            LocalDate day = sunday.plusDays(i);
            boolean isToday = day.equals(today);
            // Today's cell shows the today label; any other day shows its day of the month in two
            // digits, such as "05".
            assertEquals(isToday ? activity.getString(R.string.today_text) : String.format("%02d", day.getDayOfMonth()), show(dates[i]));
            assertEquals(isToday ? R.drawable.b2 : R.drawable.b1, background(cells[i]));
        }
        Screens.await(() -> items(grid).size() == 6);
        View cell = item(grid, 3);
        assertEquals("Weekly Storm 4", text(cell, R.id.tvCalendarItemName));
        assertEquals("9928 likes", text(cell, R.id.tvCalendarItemLike));
        assertEquals("Weekly/Drama", text(cell, R.id.tvCalendarItemDesc));
        assertEquals("40 likes", text(item(grid, 0), R.id.tvCalendarItemLike));

        // Picks a day that is not today: index 2 is Tuesday, so on a Tuesday cell 3 is used
        // instead.
        int other = today.getDayOfWeek().getValue() % 7 == 2 ? 3 : 2;
        ((BaseQuickAdapter<?, ?>) grid.getAdapter()).setList(new ArrayList<>());
        tap(cells[other]);
        for (int i = 0; i < 7; i++) {
            assertEquals(i == other ? R.drawable.b2 : R.drawable.b1, background(cells[i]));
        }
        Screens.await(() -> items(grid).size() == 6);
        ((BaseQuickAdapter<?, ?>) grid.getAdapter()).setList(new ArrayList<>());
        // "More" reloads the grid too; it was emptied again just above to prove this.
        tap(R.id.tvCalendarMore);
        Screens.await(() -> items(grid).size() == 6);
        Screens.opensDetails(activity, grid, 1);
    }

    @Test
    public void theKindButtonsOpenCalendarMoreWithTheirKind() throws Exception {
        open(R.id.tvHomeTab3, R.id.rvCalendarList);
        int[] buttons = {R.id.ivCalendarKind1, R.id.ivCalendarKind2, R.id.ivCalendarKind3};
        // Each kind button passes its index, 0 to 2, through the static CalendarMoreActivity.kind.
        for (int kind = 0; kind < 3; kind++) {
            tap(buttons[kind]);
            assertEquals(CalendarMoreActivity.class.getName(), opened());
            assertEquals(kind, CalendarMoreActivity.kind);
        }
    }
}
