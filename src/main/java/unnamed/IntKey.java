/*
 * Key with value equality on one int. Equal keys share the hashCode value * 31, which wraps on int
 * overflow.
 */
package unnamed;

public final class IntKey extends BaseKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof IntKey) && ((IntKey) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
