// Type of CacheEntryState.entry; nothing in the tree fills or reads that field, so it declares nothing.
package unnamed;

public class yu5 {
}
