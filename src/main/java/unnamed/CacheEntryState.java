/*
 * Mutable ek3 subtype that pairs a yu5 entry with a lastAccess long.
 */
package unnamed;

public final class CacheEntryState extends ek3 {
    public yu5 entry;
    public long lastAccess;
}
