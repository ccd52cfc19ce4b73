/*
 * Singleton DrawableProperty that adds no members and is shared through INSTANCE.
 */
package unnamed;

public final class EmptyPainter extends DrawableProperty {
    public static final EmptyPainter INSTANCE = new EmptyPainter();
}
