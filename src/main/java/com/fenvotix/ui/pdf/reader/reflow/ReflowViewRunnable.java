/*
 * Wraps a ReflowViewBridge callback and its index as a Runnable for later execution. kind 0
 * reports a page change, 1 an annotation click, and any other value a bookmark toggle, each
 * receiving view and index.
 */
package com.fenvotix.ui.pdf.reader.reflow;

/**
 * 依 kind 以 index 呼叫 ReflowViewBridge 的對應方法。
 */
public final class ReflowViewRunnable implements Runnable {
    public final int kind;
    public final ReflowViewBridge view;
    public final int index;

    public ReflowViewRunnable(ReflowViewBridge view, int index, int kind) {
        this.kind = kind;
        this.view = view;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0:
            ReflowViewBridge.runPageChanged(view, index);
            return;
        case 1:
            ReflowViewBridge.runAnnotationClick(view, index);
            return;
        default:
            ReflowViewBridge.runBookmarkToggle(view, index);
            return;
        }
    }
}
