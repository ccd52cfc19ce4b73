package com.fenvotix.ui.pdf.reader.reflow;

import android.webkit.JavascriptInterface;

/**
 * The reflow page's script interface (window.ReflowBridge). Its calls come on the web view's own thread; the page
 * change, the tap on an annotation and the bookmark toggle run on the main thread through ReflowViewRunnable, each
 * handed to the reader's listener for it.
 */
public final class ReflowViewBridge {
    public final ReflowView view;

    public ReflowViewBridge(ReflowView view) {
        this.view = view;
    }

    @JavascriptInterface
    public void onPageChanged(int page) {
        view.post(new ReflowViewRunnable(this, page, 0));
    }

    @JavascriptInterface
    public void onAnnotationClick(int localId) {
        view.post(new ReflowViewRunnable(this, localId, 1));
    }

    @JavascriptInterface
    public void onBookmarkToggle(int page) {
        view.post(new ReflowViewRunnable(this, page, 2));
    }

    /** A tap on the page that hit no note. */
    @JavascriptInterface
    public void onTap(float xRatio) {
        view.post(() -> {
            if (view.tapListener != null) view.tapListener.onSingleTap();
        });
    }

    /** The page's text size and line height buttons: the view keeps what they set for its next load. */
    @JavascriptInterface
    public void onFontSizeChanged(float size) {
        view.post(() -> view.fontSize = size);
    }

    @JavascriptInterface
    public void onLineHeightChanged(float height) {
        view.post(() -> view.lineHeight = height);
    }

    public static void runPageChanged(ReflowViewBridge bridge, int page) {
        bridge.view.currentPage = page;
        if (bridge.view.pageChangedListener != null) bridge.view.pageChangedListener.onPageChanged(page);
    }

    public static void runAnnotationClick(ReflowViewBridge bridge, int localId) {
        if (bridge.view.annotationClickListener != null) bridge.view.annotationClickListener.onAnnotationClick(localId);
    }

    /** Flips the page's bookmark and shows it on the page's ribbon. */
    public static void runBookmarkToggle(ReflowViewBridge bridge, int page) {
        boolean marked = !bridge.view.isBookmarked(page);
        if (bridge.view.bookmarkToggleListener != null) bridge.view.bookmarkToggleListener.onBookmarkToggled(page, marked);
        bridge.view.showBookmark(page);
    }
}
