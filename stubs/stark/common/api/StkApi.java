package stark.common.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the in-house SDK's API helper: the request parameters of one page.
 */
public class StkApi {

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }
}
