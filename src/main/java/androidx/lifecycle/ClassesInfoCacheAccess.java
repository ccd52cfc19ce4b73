package androidx.lifecycle;

/** Forwards to the package-private ClassesInfoCache singleton used by the app's lifecycle adapter lookup. */
public final class ClassesInfoCacheAccess {
    private ClassesInfoCacheAccess() {
    }

    public static Object instance() {
        return ClassesInfoCache.sInstance;
    }
}
