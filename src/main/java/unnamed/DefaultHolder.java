package unnamed;

/** Holds one int value given at construction. */
public final class DefaultHolder {
    public final int value;

    public DefaultHolder(int value) {
        this.value = value;
    }
}
