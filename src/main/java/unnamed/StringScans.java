package unnamed;

import kotlin.text.StringsKt;

/** Character and text scans used by header parsing. */
public final class StringScans {
    private StringScans() {
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean containsChar(CharSequence chars, char c) {
        return StringsKt.contains(chars, c, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Index of c in text from start, or -1; mask is unused. */
    public static int indexOf(char c, int start, int mask, String text) {
        return StringsKt.indexOf(text, c, start, false);
    }
}
