/*
 * A singleton filter whose matches always returns false and whose fail always throws
 * IllegalStateException with an empty message.
 */
package unnamed;

public final class NoOpSelector extends Filters {
    public static final NoOpSelector INSTANCE = new NoOpSelector();

    public final Object fail(IntOffsetModifier intOffsetModifier) {
        throw new IllegalStateException("");
    }

    public final boolean matches(IntOffsetModifier intOffsetModifier) {
        return false;
    }
}
