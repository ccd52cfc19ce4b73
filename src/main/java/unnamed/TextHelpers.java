/*
 * Static substring test that delegates to String.contains.
 */
package unnamed;

/** String helpers. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static boolean contains(String text, String part) {
        // Null text or part throws NullPointerException; an empty part always matches.
        return text.contains(part);
    }
}
