package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.base.ResultCallback;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResSetBeanExtraData;

/**
 * Stand-in for the in-house SDK's resource client. It sends a GET request with the parameters off
 * the main thread, reads the server's reply {"code", "msg", "data"} and calls back on the main
 * thread; a request that fails calls back with success false. The system property
 * {@value #HOST_PROPERTY} (host:port) replaces the host of every URL, so that runs and tests reach
 * the stand-in server (resserver.ResServer) on this machine.
 */
public class StkResApiUtil {
    public static final String HOST_PROPERTY = "stk.res.host";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    /**
     * One page of a tag's items. The stand-in keeps no cache, so useCache changes nothing.
     */
    public static <T> void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                              boolean useCache, Class<T> extraClass,
                                              ResultCallback<List<StkResBeanExtraData<T>>> callback) {
        Type bean = TypeToken.getParameterized(StkResBeanExtraData.class, extraClass).getType();
        request(url, params, TypeToken.getParameterized(List.class, bean).getType(), callback);
    }

    /**
     * The set of a tag's items whose name contains the keyword.
     */
    public static <T> void getTagResourceSetsList(LifecycleOwner owner, String url, String keyword,
                                                  Map<String, Object> params, boolean useCache, Class<T> extraClass,
                                                  ResultCallback<StkResSetBeanExtraData<T>> callback) {
        Map<String, Object> all = new HashMap<>(params);
        all.put("keyword", keyword);
        request(url, all, TypeToken.getParameterized(StkResSetBeanExtraData.class, extraClass).getType(), callback);
    }

    private static <D> void request(String url, Map<String, Object> params, Type dataType, ResultCallback<D> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            boolean success = false;
            String msg;
            D data = null;
            try {
                StringBuilder query = new StringBuilder();
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    query.append(query.length() == 0 ? '?' : '&').append(e.getKey()).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                }
                URL target = new URL(url);
                String host = System.getProperty(HOST_PROPERTY);
                if (host != null) {
                    target = new URL(target.getProtocol() + "://" + host + target.getFile());
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(target + query.toString()).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    JsonObject reply = GSON.fromJson(reader, JsonObject.class);
                    msg = reply.get("msg").getAsString();
                    success = reply.get("code").getAsInt() == 200;
                    if (success) {
                        data = GSON.fromJson(reply.get("data"), dataType);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                msg = e.toString();
            }
            boolean result = success;
            String message = msg;
            D resultData = data;
            main.post(() -> callback.onResult(result, message, resultData));
        });
    }
}
