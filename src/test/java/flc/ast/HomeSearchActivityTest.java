/*
 * Tests of the search results screen. setUp fetches the results for "Star" from the local server,
 * stores them and the key in HomeSearchActivity's static fields, and only then builds the
 * activity, which reads those fields while it is created. A new search replaces the list when its
 * reply arrives. An empty key, or a key without results, shows a toast and finishes the screen.
 */
package flc.ast;

import static flc.ast.Screens.item;
import static flc.ast.Screens.items;
import static flc.ast.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import daotonghe.chengzi.qwe.R;
import flc.ast.activity.HomeSearchActivity;
import flc.ast.utils.MyStkResMovieExtra;
import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.bean.StkResSetBeanExtraData;

@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {
    private HomeSearchActivity activity;
    private RecyclerView list;

    /**
     * Opens the screen as the home page's search does, with the results of "Star".
     */
    @Before
    public void setUp() throws Exception {
        Screens.startServer();
        // A one-element array serves as a holder, because the lambda cannot assign a local
        // variable.
        Object[] found = new Object[1];
        // Asks for page 1 with 20 items per page. The callback's data is the parsed set, whose
        // articleList holds the matches.
        StkResApiUtil.getTagResourceSetsList(null, "http://resapi.example/api/tag/getTagResourceSetsList/r4pQWf1erKY", "Star",
                StkResApi.createParamMap(1, 20), false, MyStkResMovieExtra.class, (success, msg, data) -> found[0] = data);
        Screens.await(() -> found[0] != null);
        // The static fields must be set before buildActivity, because the screen reads them while
        // it is being created (see withoutResultsItClosesAtOnce).
        HomeSearchActivity.listSearch = ((StkResSetBeanExtraData<MyStkResMovieExtra>) found[0]).articleList;
        HomeSearchActivity.keyText = "Star";
        activity = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        list = activity.findViewById(R.id.rvSearchList);
    }

    private void search(String key) {
        ((EditText) activity.findViewById(R.id.etHomeSearch)).setText(key);
        activity.findViewById(R.id.ivHomeSearchStart).performClick();
    }

    @Test
    public void searchingAgainReplacesTheResultsAndATapOpensOne() throws Exception {
        // The search box starts out filled from keyText.
        assertEquals("Star", text(activity.getWindow().getDecorView(), R.id.etHomeSearch));
        assertEquals(2, items(list).size());
        assertEquals("Star Voyage", text(item(list, 0), R.id.tvHomeKind4ItemName));
        search("River");
        // A second search completes asynchronously; the list is replaced (2 items become 1), not
        // appended to.
        Screens.await(() -> items(list).size() == 1);
        assertEquals("River Song", text(item(list, 0), R.id.tvHomeKind4ItemName));
        assertEquals("River", text(activity.getWindow().getDecorView(), R.id.etHomeSearch));
        assertFalse(activity.isFinishing());
        Screens.opensDetails(activity, list, 0);
        // The clear icon finishes the screen instead of emptying the box.
        activity.findViewById(R.id.ivHomeSearchClear).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyKeyToastsAndCloses() {
        // An empty key is rejected without a request, so the toast and the finish are checked
        // without waiting.
        search("");
        assertEquals(activity.getString(R.string.no_search_key_movie), Screens.toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aKeyWithoutResultsToastsAndCloses() throws Exception {
        search("zzz");
        // With "zzz" the finish comes only after the empty reply, hence the await.
        Screens.await(() -> activity.isFinishing());
        assertEquals(activity.getString(R.string.no_search_key_movie), Screens.toast());
        // A search without results leaves the previous two results in the list.
        assertEquals(2, items(list).size());
    }

    @Test
    public void withoutResultsItClosesAtOnce() {
        // An empty result list makes the screen finish while it is being created.
        HomeSearchActivity.listSearch = new ArrayList<>();
        assertTrue(Robolectric.buildActivity(HomeSearchActivity.class).setup().get().isFinishing());
    }
}
