/*
 * Value type whose spacing is the constant 12, so every instance equals every other and all share
 * one hash.
 */
package unnamed;

// Style with a fixed spacing of 12
public final class EmbeddedFloatingStyle {

    @Override
    public boolean equals(Object other) {
        // Float.compare of two equal constants is 0, so the result depends only on the instanceof
        // check.
        return this == other || other instanceof EmbeddedFloatingStyle && Float.compare(12.0F, 12.0F) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(12.0F);
    }

    @Override
    public String toString() {
        return "EmbeddedFloatingStyle(spacing=12.0)";
    }
}
