// Text search helpers of kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class TextSearch {
    private TextSearch() {
    }

    /**
     * Returns the first index at or after startIndex of any character in chars, or -1 when none is
     * found.
     */
    public static int indexOfAny(CharSequence sequence, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(sequence, chars, startIndex, ignoreCase);
    }

    /**
     * The defaults argument is ignored and ignoreCase is always false, so this search is always
     * case-sensitive.
     */
    public static int indexOf(CharSequence sequence, String string, int startIndex, int defaults) {
        return StringsKt.indexOf(sequence, string, startIndex, false);
    }

    /**
     * True when the length characters from aOffset in a equal those from bOffset in b.
     */
    public static boolean regionMatches(CharSequence a, int aOffset, CharSequence b, int bOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatches(a, aOffset, b, bOffset, length, ignoreCase);
    }
}
