/*
 * Concatenates two strings; a null argument is appended as the text "null".
 */
package unnamed;

/** String joining. */
public final class Texts {
    private Texts() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
