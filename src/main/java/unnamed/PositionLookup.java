package unnamed;

/**
 * Index queries made by SemanticsConverter kinds 24 and up.
 */
public interface PositionLookup {
    Object valueAt(int index);

    int startOf(int index);

    int endOf(int index);

    int lineOf(int index);
}
