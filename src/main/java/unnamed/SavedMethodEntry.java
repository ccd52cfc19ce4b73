package unnamed;

/** The value ActionRunner passes to its action; no members are read from it. */
public interface SavedMethodEntry {
}
