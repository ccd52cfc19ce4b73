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

    /** Suspending load that ResumeRetryContinuation re-enters; no body is known, so it loads nothing. */
    public static Object load(PageCacheRepository repository, String key, int first, int second, kotlin.coroutines.Continuation continuation) {
        return null;
    }

    /** Suspending page load that ResumeContinuation re-enters; no body is known, so it loads nothing. */
    public static Object loadPage(PageCacheRepository repository, Object key, Object source, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
