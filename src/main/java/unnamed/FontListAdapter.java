// Stand-in written for CaseDispatchFunction1: FontListAdapter
package unnamed;

public class FontListAdapter {
    public TypefaceCache cache;
    public kotlinx.coroutines.CoroutineScope scope;
    /** The resolver that owns this adapter and the platform loaders. */
    public static class Resolver {
        public FontListAdapter listAdapter;
        public PlatformFontLoader platformLoader;
        public FallbackTypefaces fallback;
        public PlatformAdapter platformAdapter;
    }
    public static class PlatformAdapter {
        public Object factory;
    }
}
