package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;

import flc.ast.utils.MyStkResMovieExtra;
import flc.ast.utils.TagResourceLoader;
import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResSetBeanExtraData;

@RunWith(RobolectricTestRunner.class)
public class ResourceClientTest {
    private static final String KIND2 = "http://resources.example/api/tag/getTagResourceList/b9DlRuuBTlH";

    private final Object[] reply = new Object[3];

    @Before
    public void setUp() throws Exception {
        Screens.startServer();
    }

    private void store(boolean success, String msg, Object data) {
        reply[0] = success;
        reply[1] = msg;
        reply[2] = data;
    }

    @SuppressWarnings("unchecked")
    private List<StkResBeanExtraData<MyStkResMovieExtra>> page(int page, int size) throws Exception {
        reply[0] = null;
        TagResourceLoader.getTagResourceList(null, KIND2, StkApi.createParamMap(page, size), false, this::store);
        Screens.await(() -> reply[0] != null);
        assertTrue((Boolean) reply[0]);
        return (List<StkResBeanExtraData<MyStkResMovieExtra>>) reply[2];
    }

    @SuppressWarnings("unchecked")
    private StkResSetBeanExtraData<MyStkResMovieExtra> search(String key) throws Exception {
        reply[0] = null;
        StkResApiUtil.getTagResourceSetsList(null, "http://resapi.example/api/tag/getTagResourceSetsList/r4pQWf1erKY",
                key, StkResApi.createParamMap(1, 20), false, MyStkResMovieExtra.class, this::store);
        Screens.await(() -> reply[0] != null);
        assertTrue((Boolean) reply[0]);
        return (StkResSetBeanExtraData<MyStkResMovieExtra>) reply[2];
    }

    @Test
    public void aTagIsFetchedPageByPage() throws Exception {
        List<StkResBeanExtraData<MyStkResMovieExtra>> first = page(1, 2);
        List<StkResBeanExtraData<MyStkResMovieExtra>> second = page(2, 2);
        List<StkResBeanExtraData<MyStkResMovieExtra>> both = page(1, 4);
        assertEquals(2, first.size());
        assertEquals(2, second.size());
        assertEquals(both.get(1).getName(), first.get(1).getName());
        assertEquals(both.get(2).getName(), second.get(0).getName());
        assertEquals(both.get(3).getExtraData().releaseDate, second.get(1).getExtraData().releaseDate);
        assertEquals(1, page(3, 2).size());
        assertTrue(page(4, 2).isEmpty());
    }

    @Test
    public void aSearchFindsTheNamesWithTheKeyword() throws Exception {
        List<StkResBeanExtraData<MyStkResMovieExtra>> found = search("Star").articleList;
        assertEquals(2, found.size());
        for (StkResBeanExtraData<MyStkResMovieExtra> bean : found) {
            assertTrue(bean.getName().contains("Star"));
        }
        assertTrue(search("Nothing like this").articleList.isEmpty());
    }

    @Test
    public void aServerThatDoesNotAnswerGivesFailure() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty(StkResApiUtil.HOST_PROPERTY, "127.0.0.1:" + port);
        reply[0] = null;
        TagResourceLoader.load(null, KIND2, StkApi.createParamMap(1, 4), false, this::store);
        Screens.await(() -> reply[0] != null);
        assertFalse((Boolean) reply[0]);
        assertNull(reply[2]);
    }
}
