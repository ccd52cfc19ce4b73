// Base class of CacheEntryState (a plain holder of an entry and its last access time); nothing in the tree calls a
// member of either, so it declares none.
package unnamed;

public abstract class ek3 {
}
