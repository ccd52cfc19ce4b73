// Base of PrecomputedTextSpan: made with an int it keeps, and answers whether a text is already precomputed
// (no text is, unless a subclass says so).
package unnamed;

public abstract class CharSequenceFilter {
    public final int value;

    public CharSequenceFilter(int value) {
        this.value = value;
    }

    public boolean isPrecomputed(CharSequence sequence) {
        return false;
    }
}
