package unnamed;

/** Default value made by DefaultValueProvider kind 24; nothing in the tree reads it, so it only keeps its number. */
public final class DefaultSpec {
    public final int value;

    public DefaultSpec(int value) {
        this.value = value;
    }
}
