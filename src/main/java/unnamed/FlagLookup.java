package unnamed;

/** Looks up an optional flag by index (null when there is none at that index). */
public interface FlagLookup {
    Boolean flagAt(int index);
}
