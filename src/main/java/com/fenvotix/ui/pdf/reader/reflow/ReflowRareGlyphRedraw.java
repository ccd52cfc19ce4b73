package com.fenvotix.ui.pdf.reader.reflow;

import java.util.List;

/** Rare-glyph redraw pass of ReflowHtmlProcessor's V2 line pipeline; lines pass through unchanged. */
final class ReflowRareGlyphRedraw {
    private ReflowRareGlyphRedraw() {}

    static List<String[]> apply(List<String[]> lines) {
        return lines;
    }
}
