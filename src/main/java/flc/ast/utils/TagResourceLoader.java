/*
 * Pins the extra type to MyStkResMovieExtra, so callers get typed movie beans from
 * StkResApiUtil.getTagResourceList. The owner, URL, params, cache flag and callback pass through
 * unchanged.
 */
package flc.ast.utils;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.Map;

import stark.common.api.StkResApiUtil;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResBeanExtraData;

/**
 * Fetches one page of a tag's movies, given by the tag URL and StkApi.createParamMap(page, size).
 */
public class TagResourceLoader {

    public static void load(LifecycleOwner owner, String url, Map<String, Object> params, boolean useCache,
                            ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>> callback) {
        StkResApiUtil.getTagResourceList(owner, url, params, useCache, MyStkResMovieExtra.class, callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, boolean useCache,
                                          ResultCallback<List<StkResBeanExtraData<MyStkResMovieExtra>>> callback) {
        // Has the same signature as load and forwards to it, so both names make the same request.
        load(owner, url, params, useCache, callback);
    }
}
