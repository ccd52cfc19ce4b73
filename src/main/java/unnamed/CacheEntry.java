// Stand-in written for CaseDispatchFunction1: CacheEntry
package unnamed;

public final class CacheEntry {
    public final Object value;
    public CacheEntry(Object value) { this.value = value; }
}
