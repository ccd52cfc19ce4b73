package unnamed;

/** The shared empty int-keyed map. */
public final class EmptyIntMaps {
    public static final IntKeyedMap EMPTY = new IntKeyedMap(0);

    private EmptyIntMaps() {
    }
}
