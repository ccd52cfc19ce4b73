/*
 * Sorts span records through ReflowHtmlProcessor's static comparisons, using the mode fixed at
 * construction to pick SpanSlot or PuaSpanRef.
 */
package com.fenvotix.ui.pdf.reader.reflow;

import java.util.Comparator;

/**
 * 依 mode 比較 SpanSlot（0）或 PuaSpanRef（其他值）。
 */
public final class HtmlSpanComparator implements Comparator {
    public final int mode;

    public HtmlSpanComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Only mode 0 reads the arguments as SpanSlot; every other mode casts them to PuaSpanRef,
        // so a mismatched element type throws ClassCastException.
        switch (mode) {
        case 0:
            return ReflowHtmlProcessor.compareSpanSlots((ReflowHtmlProcessor.SpanSlot) first,
                    (ReflowHtmlProcessor.SpanSlot) second);
        default:
            return ReflowHtmlProcessor.comparePuaSpanRefs((ReflowHtmlProcessor.PuaSpanRef) first,
                    (ReflowHtmlProcessor.PuaSpanRef) second);
        }
    }
}
