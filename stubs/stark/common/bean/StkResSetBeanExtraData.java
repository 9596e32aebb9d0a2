package stark.common.bean;

import java.util.List;

/**
 * Stand-in for the in-house SDK's resource set: the items that a keyword search found.
 */
public class StkResSetBeanExtraData<T> {
    public List<StkResBeanExtraData<T>> articleList;
}
