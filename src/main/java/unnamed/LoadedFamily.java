// Stand-in written for CaseDispatchFunction1: LoadedFamily
package unnamed;

public final class LoadedFamily extends FontFamilySpec {
    public final Loaded loadedTypeface;
    public LoadedFamily(Loaded loadedTypeface) { this.loadedTypeface = loadedTypeface; }
    public static final class Loaded {
        public final Object nativeTypeface;
        public Loaded(Object nativeTypeface) { this.nativeTypeface = nativeTypeface; }
    }
}
