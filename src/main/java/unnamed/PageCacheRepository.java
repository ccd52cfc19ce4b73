package unnamed;

import android.content.Context;

/** A cache repository on the application context; kind tells the creating call site (14: rich text, 30: themed content). */
public final class PageCacheRepository {
    public final Context context;
    public final int kind;

    public PageCacheRepository(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
