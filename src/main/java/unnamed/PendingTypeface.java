// Stand-in written for CaseDispatchFunction1: PendingTypeface
package unnamed;

public final class PendingTypeface {
    public final AsyncFontLoader loader;
    public PendingTypeface(AsyncFontLoader loader) { this.loader = loader; }
    public Object getValue() { return loader.current; }
}
