package unnamed;

/**
 * Open base class (EmptyPainter, TappedConfirmButton extend it) that also carries the shared
 * null-safe equality helper.
 */
public class DrawableProperty {
    public DrawableProperty() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
