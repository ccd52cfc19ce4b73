package unnamed;

/** Holds the object that shows and hides the soft keyboard. */
public final class KeyboardHolder {
    public final Object keyboard;

    public KeyboardHolder(Object keyboard) {
        this.keyboard = keyboard;
    }
}
