package flc.ast.utils;

import java.util.List;

/**
 * The extra data of a movie resource.
 */
public class MyStkResMovieExtra {
    public String releaseDate;
    public String bgImage;
    public List<MyActorBean> actorList;

    public static class MyActorBean {
        public String name;
        public String img;
    }
}
