/*
 * Robolectric tests of the home screen. They start the shared local resource server, launch
 * HomeActivity, and then click its tabs, search box and category entries. Screens.await runs the
 * main looper until the replies, which arrive off the main thread, have filled the views. Screens
 * are handed over through static fields that the tests read directly: HomeSearchActivity.keyText
 * and listSearch, and HomeKind1Activity.kind. Started screens are read from Robolectric's queue of
 * started intents.
 */
package flc.ast;

import static flc.ast.Screens.item;
import static flc.ast.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import daotonghe.chengzi.qwe.R;
import flc.ast.activity.HomeKind1Activity;
import flc.ast.activity.HomeKind2Activity;
import flc.ast.activity.HomeKind3Activity;
import flc.ast.activity.HomeKind4Activity;
import flc.ast.activity.HomeSearchActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;

    @Before
    public void setUp() throws Exception {
        // The home lists fill without any tap, so the server must be up and the host property set
        // before the activity is built.
        Screens.startServer();
        // setup() drives the activity through create, start and resume, so its views exist and its
        // first loads have begun.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Takes the next intent off Robolectric's queue of started activities, so each call sees a
     * different one; null means nothing further was started.
     */
    private String nextStarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void opensOnTheHomePageWithBothListsFilled() throws Exception {
        RecyclerView list1 = activity.findViewById(R.id.rvHome1List);
        RecyclerView list2 = activity.findViewById(R.id.rvHome2List);
        // Asserting the counts straight after setup would fail, because the replies land only
        // while await runs the main looper.
        Screens.await(() -> list1.getAdapter().getItemCount() == 12 && list2.getAdapter().getItemCount() == 6);
        assertTrue(((View) activity.findViewById(R.id.tvHomeTab1)).isSelected());
        assertEquals("Hot Star 1", text(item(list1, 0), R.id.tvHome1ItemName));
        assertEquals("Hot/Drama", text(item(list1, 0), R.id.tvHome1ItemDesc));
        assertEquals("Top Star 1", text(item(list2, 0), R.id.tvHome2ItemName));
        // The score is split across two views: here "7." goes in the first and "0" in the second.
        assertEquals("7.", text(item(list2, 0), R.id.tvHome2ItemScore1));
        assertEquals("0", text(item(list2, 0), R.id.tvHome2ItemScore2));
        // Each opensDetails call consumes one started intent, so the second check sees only the
        // tap on the first list.
        Screens.opensDetails(activity, list2, 1);
        Screens.opensDetails(activity, list1, 2);
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        // Each pair is a tab button and a list that exists only on that tab's page. The order ends
        // on tab 1 so that the last check can look for the rank list.
        int[][] tabs = {{R.id.tvHomeTab2, R.id.rvRankList}, {R.id.tvHomeTab3, R.id.rvCalendarList}, {R.id.tvHomeTab1, R.id.rvHome1List}};
        for (int[] tab : tabs) {
            View button = activity.findViewById(tab[0]);
            button.performClick();
            // No single condition marks the page switch as done, so settle just runs the looper
            // for a fixed while.
            Screens.settle();
            assertTrue(button.isSelected());
            assertTrue(activity.findViewById(tab[1]).isShown());
        }
        // After going back to tab 1 the rank list is not found at all, so a page that is left is
        // removed from the view tree, not merely hidden.
        assertNull(activity.findViewById(R.id.rvRankList));
    }

    @Test
    public void aSearchOpensTheResults() throws Exception {
        ((EditText) activity.findViewById(R.id.etHomeSearch)).setText("Star");
        activity.findViewById(R.id.ivHomeSearch).performClick();
        // The search screen starts only after the reply, which is why a plain read of the queue
        // right after the tap would miss it.
        Screens.await(() -> HomeSearchActivity.class.getName().equals(nextStarted()));
        // The results reach HomeSearchActivity through its static fields, not through intent
        // extras.
        assertEquals("Star", HomeSearchActivity.keyText);
        assertEquals(2, HomeSearchActivity.listSearch.size());
        assertEquals("Star Voyage", HomeSearchActivity.listSearch.get(0).getName());
    }

    @Test
    public void anEmptyOrUnknownKeyToastsAndOpensNothing() throws Exception {
        // With an empty box the toast appears at once, with no request and no await.
        activity.findViewById(R.id.ivHomeSearch).performClick();
        assertEquals(activity.getString(R.string.no_search_key_movie), Screens.toast());
        // Resetting clears the first toast, so the await below waits for a new one.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.etHomeSearch)).setText("zzz");
        activity.findViewById(R.id.ivHomeSearch).performClick();
        // An unknown key gets its toast only once the empty reply is back.
        Screens.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.no_search_key_movie), Screens.toast());
        // Neither tap started a screen.
        assertNull(nextStarted());
    }

    @Test
    public void theEntriesOpenTheirCategoryScreens() {
        // Each row holds a view id, the screen it should start, and the HomeKind1Activity.kind it
        // should set, or null where no kind is checked. Entries 1, 4 and 5 share HomeKind1Activity
        // with kinds 0, 1 and 2.
        Object[][] entries = {{R.id.tvHomeKind1, HomeKind1Activity.class, 0}, {R.id.tvHomeKind2, HomeKind2Activity.class, null},
                {R.id.tvHomeKind3, HomeKind3Activity.class, null}, {R.id.tvHomeKind4, HomeKind1Activity.class, 1},
                {R.id.tvHomeKind5, HomeKind1Activity.class, 2}, {R.id.tvHomeMore, HomeKind4Activity.class, null}};
        for (Object[] entry : entries) {
            activity.findViewById((Integer) entry[0]).performClick();
            // No await is needed here: these entries start their screens synchronously on the
            // click.
            assertEquals(((Class<?>) entry[1]).getName(), nextStarted());
            if (entry[2] != null) {
                assertEquals(entry[2], HomeKind1Activity.kind);
            }
        }
    }
}
