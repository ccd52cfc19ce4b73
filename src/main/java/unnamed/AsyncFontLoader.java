// Stand-in written for CaseDispatchFunction1: AsyncFontLoader
package unnamed;

/** Loads the fonts that were not ready at once and hands the result to onAsyncCompletion. */
public final class AsyncFontLoader {
    public final java.util.List<Object> fontList;
    public Object current;
    public final TypefaceQuery request;
    public final TypefaceCache cache;
    public final kotlin.jvm.functions.Function1<Object, Object> onAsyncCompletion;
    public final PlatformFontLoader platformLoader;
    public AsyncFontLoader(java.util.List<Object> fontList, Object current, TypefaceQuery request, TypefaceCache cache, kotlin.jvm.functions.Function1<Object, Object> onAsyncCompletion, PlatformFontLoader platformLoader) {
        this.fontList = fontList; this.current = current; this.request = request; this.cache = cache; this.onAsyncCompletion = onAsyncCompletion; this.platformLoader = platformLoader;
    }
    /** The stand-in fonts all load at once, so the immediate typeface is the final one. */
    public void load() {
        onAsyncCompletion.invoke(new ResolvedTypeface(current, true));
    }
}
