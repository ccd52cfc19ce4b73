package unnamed;

/** Key an entry is registered under; callers only pass it on. */
public interface EntryKey {
}
