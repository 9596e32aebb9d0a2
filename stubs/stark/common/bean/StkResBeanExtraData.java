package stark.common.bean;

import java.util.List;

/**
 * Stand-in for the in-house SDK's resource bean: one item of a tag's list, with the app's own
 * extra data. The fields are named as the resource server's JSON names them.
 */
public class StkResBeanExtraData<T> {
    private String name;
    private String thumbUrl;
    private String url;
    private String desc;
    private String actor;
    private int score_total;
    private int score_count;
    private List<String> tagNameList;
    private T extraData;

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getDesc() {
        return desc;
    }

    public String getActor() {
        return actor;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public T getExtraData() {
        return extraData;
    }
}
