package unnamed;

import androidx.compose.runtime.Composer;

/** A banner shown above sheet content (title and body); banner draws nothing, since nothing in the tree shows how. */
public final class BannerContent {
    public final Object title;
    public final Object body;

    public BannerContent(Object title, Object body) {
        this.title = title;
        this.body = body;
    }

    public static void banner(Object title, Object body, Composer composer, int changed) {
    }
}
