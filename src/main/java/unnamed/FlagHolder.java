/*
 * Mutable boolean box, false unless set through the constructor, with no synchronization.
 */
package unnamed;

public final class FlagHolder {
    public boolean value;

    public FlagHolder() {
        this.value = false;
    }

    public FlagHolder(boolean initialValue) {
        this.value = initialValue;
    }
}
