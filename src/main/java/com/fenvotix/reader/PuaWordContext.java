/*
 * Holds a fixed, ordered table of context rules for Private Use Area characters. Each Entry gives
 * text that must end just before the character, text that must start just after it, and a
 * replacement string. match scans the table in order and returns the first entry whose before text
 * is a suffix of the preceding text and whose after text is a prefix of the following text.
 * matchForPdfOverlay does the same scan but skips entries not flagged for overlay or having an
 * empty side. MAX_CONTEXT is the longest before or after string in the table.
 */
package com.fenvotix.reader;

import java.util.Collections;

import java.util.Arrays;
import java.util.List;

public final class PuaWordContext {
    /**
     * Inclusive bounds covering only the Basic Multilingual Plane private use block. Code points
     * in the supplementary private use planes are not treated as PUA.
     */
    private static final int PUA_RANGE_START = 0xE000;
    private static final int PUA_RANGE_END = 0xF8FF;

    private PuaWordContext() {
    }

    /** Text before and after a PUA character, and the character that replaces it. */
    public static final class Entry {
        public final String before;
        public final String after;
        public final String replacement;
        final boolean pdfOverlay;

        public Entry(String before, String after, String replacement, boolean allowPdfOverlay) {
            this.before = before;
            this.after = after;
            this.replacement = replacement;
            pdfOverlay = allowPdfOverlay;
        }

        /**
         * An entry needs its flag plus non-empty text on both sides. A one-sided entry can never
         * be used for overlay, even if flagged.
         */
        public boolean allowsPdfOverlay() {
            return pdfOverlay && !before.isEmpty() && !after.isEmpty();
        }
    }

    /**
     * Order decides the result, because find returns the first hit. An empty before or after
     * string matches any text on that side, since endsWith("") and startsWith("") are true. The
     * entry with an empty before string is therefore reached only after the earlier entries with
     * the same after string fail.
     */
    private static final List<Entry> ENTRIES = Collections.unmodifiableList(Arrays.asList(
            new Entry("\u4f5c", "\u4f8d",        "\u8107",         true),
            new Entry("\u5927", "\u4f8d",        "\u8107",         true),
            new Entry("\u963f", "\u4f5b",        "\u95a6",         true),
            new Entry("\u963f", "\u5982\u4f86",   "\u95a6",         true),
            new Entry("\u963f", "\u3001\u5f4c\u9640", "\u95a6",     true),
            new Entry("\u7f85", "\u7f85",        "\u777a",         true),
            new Entry("\u77e5\u901a", "\uff0c\u80fd\u5165\u5713\u5143", "\u3cf7", false),
            new Entry("\u5713\u89ba", "\u5fc3",           "\u3cf7", true),
            new Entry("\u9b31\uff1b\u300c", "\u300d",       "\ud844\udeef", false),
            new Entry("\u725b",  "",     "\u545e",        false),
            new Entry("",    "\u4f8d",      "\u8107",        false),
            new Entry("\u9b31", "", "\ud844\udeef", false)
    ));

    /**
     * Must be declared after ENTRIES: static fields initialize in source order, and maxContext
     * would otherwise loop over a null list.
     */
    public static final int MAX_CONTEXT = maxContext();

    public static List<Entry> entries() {
        return ENTRIES;
    }

    /**
     * Returns null when no entry fits. Both arguments must be non-null, since endsWith and
     * startsWith are called on them.
     */
    private static Entry find(String before, String after, boolean pdfOverlayOnly) {
        for (Entry e : ENTRIES) {
            if (pdfOverlayOnly && !e.allowsPdfOverlay()) continue;
            if (before.endsWith(e.before) && after.startsWith(e.after)) return e;
        }
        return null;
    }

    public static Entry match(String before, String after) {
        return find(before, after, false);
    }

    public static Entry matchForPdfOverlay(String before, String after) {
        return find(before, after, true);
    }

    private static int maxContext() {
        int max = 0;
        for (Entry e : ENTRIES) {
            max = Math.max(max, Math.max(e.before.length(), e.after.length()));
        }
        return max;
    }

    public static boolean isPua(int codePoint) {
        return codePoint >= PUA_RANGE_START && codePoint <= PUA_RANGE_END;
    }
}
