/*
 * Immutable holder pairing a Callback2 with a ValueSetter in public final fields.
 */
package unnamed;

public final class FirstSecondPair {
    public final Callback2 first;
    public final ValueSetter second;

    public FirstSecondPair(Callback2 first, ValueSetter second) {
        this.first = first;
        this.second = second;
    }
}
