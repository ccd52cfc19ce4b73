package unnamed;

/** A page held by PageCacheRepository (ResumeContinuation keeps one across a suspension of loadPage). */
public final class CachedPage {
}
