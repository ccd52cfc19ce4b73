package com.fenvotix.ui.pdf.reader.model;

/**
 * Builds the short text shown in the annotation list row: the first non-empty
 * line of the annotation text, collapsed to a single line and capped to a
 * small number of characters with an ellipsis.
 */
public final class AnnotationListLabel {

    static final int MAX_LABEL_CODE_POINTS = 20;
    static final String ELLIPSIS = "…";

    /**
     * CRLF is listed first so a Windows line break splits once instead of leaving an empty piece
     * between the two characters.
     */
    private static final String LINE_BREAK_REGEX = "\\r\\n|\\r|\\n";

    private AnnotationListLabel() {
    }

    /**
     * Returns the list label for an annotation: the first non-blank line of
     * {@code annotationText}, or {@code fallback} when that is blank, capped
     * to {@link #MAX_LABEL_CODE_POINTS} code points. Returns an empty string
     * when both are blank. Code-point aware so surrogate pairs are never
     * split.
     */
    public static String build(String annotationText, String fallback) {
        String line = firstNonBlankLine(annotationText);
        if (line.isEmpty()) {
            line = collapse(fallback);
        }
        if (line.isEmpty()) {
            return "";
        }
        return truncate(line);
    }

    private static String collapse(String text) {
        if (text == null) {
            return "";
        }
        // Any run of whitespace, tabs included, becomes one space: "  a\t b " gives "a b".
        return text.replaceAll("\\s+", " ").trim();
    }

    private static String firstNonBlankLine(String text) {
        if (text == null) {
            return "";
        }
        for (String rawLine : text.split(LINE_BREAK_REGEX)) {
            String collapsed = collapse(rawLine);
            if (!collapsed.isEmpty()) {
                return collapsed;
            }
        }
        // A null text, or one holding only whitespace and line breaks, falls through to the
        // fallback.
        return "";
    }

    private static String truncate(String value) {
        int codePoints = value.codePointCount(0, value.length());
        if (codePoints <= MAX_LABEL_CODE_POINTS) {
            return value;
        }
        // This is a char index, not a count: twenty surrogate-pair characters give end = 40.
        int end = value.offsetByCodePoints(0, MAX_LABEL_CODE_POINTS);
        return value.substring(0, end) + ELLIPSIS;
    }
}
