/*
 * Tests of the movie details screen. bean() loads six items of one tag through TagResourceLoader
 * from the local server and picks one. open() stores that item in MovieDetailsActivity's static
 * bean and builds the screen. The checks cover the text fields, the tag and performer lists,
 * sharing the item's URL through a chooser, the back button, and the fixed count shown when an
 * item has no likes.
 */
package flc.ast;

import static flc.ast.Screens.item;
import static flc.ast.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import daotonghe.chengzi.qwe.R;
import flc.ast.activity.MovieDetailsActivity;
import flc.ast.utils.MyStkResMovieExtra;
import flc.ast.utils.TagResourceLoader;
import stark.common.api.StkApi;
import stark.common.bean.StkResBeanExtraData;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    @SuppressWarnings("unchecked")
    private static StkResBeanExtraData<MyStkResMovieExtra> bean(int index) throws Exception {
        // startServer only creates the server on its first call, so calling it on each load reuses
        // the same one and just resets the host property.
        Screens.startServer();
        Object[] result = new Object[1];
        // Page 1 with a page size of 6, so the index passed in must be between 0 and 5.
        TagResourceLoader.load(null, "http://resources.example/api/tag/getTagResourceList/yRsUvddhAJv",
                StkApi.createParamMap(1, 6), false, (success, msg, data) -> result[0] = data);
        Screens.await(() -> result[0] != null);
        // An unchecked cast: the loader's callback hands over untyped data, here the list of
        // beans.
        return ((List<StkResBeanExtraData<MyStkResMovieExtra>>) result[0]).get(index);
    }

    private static MovieDetailsActivity open(StkResBeanExtraData<MyStkResMovieExtra> bean) {
        // The bean must be set before the build, since the screen reads it while being created.
        MovieDetailsActivity.bean = bean;
        return Robolectric.buildActivity(MovieDetailsActivity.class).setup().get();
    }

    @Test
    public void showsTheMovieSharesItsUrlAndGoesBack() throws Exception {
        StkResBeanExtraData<MyStkResMovieExtra> bean = bean(1);
        MovieDetailsActivity activity = open(bean);
        android.view.View root = activity.getWindow().getDecorView();
        assertEquals(bean.getName(), text(root, R.id.tvMovieDetailsName));
        assertEquals(bean.getActor(), text(root, R.id.tvMovieDetailsDirector));
        // The time view shows the time label followed by releaseDate from the extra data.
        assertEquals(activity.getString(R.string.time_text) + bean.getExtraData().releaseDate, text(root, R.id.tvMovieDetailsTime));
        // The like count comes first, then the label (for example 120 plus the like text).
        assertEquals(bean.getScore_count() + activity.getString(R.string.like_text), text(root, R.id.tvMovieDetailsLike));
        assertEquals(bean.getDesc(), text(root, R.id.tvMovieDetailsDesc));
        RecyclerView kinds = root.findViewById(R.id.rvKindList);
        // One row per tag name, and rows keep the tags' order.
        assertEquals(bean.getTagNameList().size(), kinds.getAdapter().getItemCount());
        assertEquals(bean.getTagNameList().get(1), text(item(kinds, 1), R.id.tvKindItemText));
        RecyclerView performers = root.findViewById(R.id.rvPerformerList);
        List<MyStkResMovieExtra.MyActorBean> actors = bean.getExtraData().actorList;
        assertEquals(actors.size(), performers.getAdapter().getItemCount());
        assertEquals(actors.get(0).name, text(item(performers, 0), R.id.tvPerformerItemName));

        root.findViewById(R.id.ivMovieDetailsShare).performClick();
        // The share tap starts a chooser, not the send intent itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual send intent sits inside the chooser as EXTRA_INTENT, and it carries the
        // item's URL as its text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(bean.getUrl(), share.getStringExtra(Intent.EXTRA_TEXT));

        root.findViewById(R.id.ivMovieDetailsBack).performClick();
        // Back finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMovieWithoutLikesShowsTheFixedCount() throws Exception {
        StkResBeanExtraData<MyStkResMovieExtra> bean = bean(3);
        // This asserts on the data itself, so the next check really covers the zero-count case.
        assertEquals(0, bean.getScore_count());
        MovieDetailsActivity activity = open(bean);
        // A count of 0 is displayed as 9928, not as 0.
        assertEquals("9928" + activity.getString(R.string.like_text),
                text(activity.getWindow().getDecorView(), R.id.tvMovieDetailsLike));
    }
}
