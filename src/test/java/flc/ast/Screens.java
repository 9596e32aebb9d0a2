package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import flc.ast.activity.MovieDetailsActivity;
import flc.ast.utils.MyStkResMovieExtra;
import resserver.ResServer;
import stark.common.api.StkResApiUtil;
import stark.common.bean.StkResBeanExtraData;

/**
 * What the tests share: the stand-in resource server, started once with the client's host setting
 * pointed at it, and ways to wait for replies and read screens.
 */
public final class Screens {
    private static ResServer server;

    public static synchronized void startServer() throws IOException {
        if (server == null) {
            server = new ResServer(0);
        }
        System.setProperty(StkResApiUtil.HOST_PROPERTY, server.address());
    }

    /**
     * Points the client at a loopback proxy of the server that holds back each request whose query
     * holds the given text until the latch opens, so that its reply comes in late.
     */
    public static HttpServer holdBack(String query, CountDownLatch release) throws IOException {
        String target = "http://" + server.address();
        HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        proxy.setExecutor(Executors.newCachedThreadPool());
        proxy.createContext("/", exchange -> {
            try {
                if (exchange.getRequestURI().getRawQuery().contains(query)) {
                    release.await();
                }
                try (InputStream in = new URL(target + exchange.getRequestURI()).openStream()) {
                    byte[] body = in.readAllBytes();
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                exchange.close();
            }
        });
        proxy.start();
        System.setProperty(StkResApiUtil.HOST_PROPERTY, "127.0.0.1:" + proxy.getAddress().getPort());
        return proxy;
    }

    /**
     * Runs the main looper until the condition holds, as the replies come in off the main thread.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        fail("timed out");
    }

    /**
     * Lets every pending reply in, for checks that nothing changed.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static View item(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    public static List<StkResBeanExtraData<MyStkResMovieExtra>> items(RecyclerView list) {
        return (List<StkResBeanExtraData<MyStkResMovieExtra>>) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Pulls the list up (load more) or down (refresh), as a finger does, and lets the animation
     * run.
     */
    public static void pull(SmartRefreshLayout layout, boolean up) throws InterruptedException {
        await(() -> layout.getState() == RefreshState.None);
        assertTrue(up ? layout.autoLoadMore() : layout.autoRefresh());
        settle();
    }

    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Taps the item and checks that the details screen starts with it.
     */
    public static void opensDetails(Activity from, RecyclerView list, int position) throws InterruptedException {
        StkResBeanExtraData<MyStkResMovieExtra> bean = items(list).get(position);
        item(list, position).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MovieDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(bean, MovieDetailsActivity.bean);
    }
}
