package com.fenvotix.ui.pdf.reader.reflow;

/**
 * What the reflow page reports back (ReflowViewRunnable posts these): a page change, a tap on an
 * annotation, and a bookmark toggle, each handed to the reader's listener for it.
 */
public final class ReflowViewBridge {
    public final ReflowView.OnPageChangedListener pageChangedListener;
    public final ReflowView.OnAnnotationClickListener annotationClickListener;
    public final ReflowView.BookmarkChecker bookmarkChecker;
    public final ReflowView.OnBookmarkToggleListener bookmarkToggleListener;

    public ReflowViewBridge(ReflowView.OnPageChangedListener pageChangedListener, ReflowView.OnAnnotationClickListener annotationClickListener,
            ReflowView.BookmarkChecker bookmarkChecker, ReflowView.OnBookmarkToggleListener bookmarkToggleListener) {
        this.pageChangedListener = pageChangedListener;
        this.annotationClickListener = annotationClickListener;
        this.bookmarkChecker = bookmarkChecker;
        this.bookmarkToggleListener = bookmarkToggleListener;
    }

    public static void runPageChanged(ReflowViewBridge bridge, int page) {
        if (bridge.pageChangedListener != null) bridge.pageChangedListener.onPageChanged(page);
    }

    public static void runAnnotationClick(ReflowViewBridge bridge, int localId) {
        if (bridge.annotationClickListener != null) bridge.annotationClickListener.onAnnotationClick(localId);
    }

    /** Flips the page's bookmark, as the page header's tap does in ReflowView. */
    public static void runBookmarkToggle(ReflowViewBridge bridge, int page) {
        boolean marked = !(bridge.bookmarkChecker != null && bridge.bookmarkChecker.isPageBookmarked(page));
        if (bridge.bookmarkToggleListener != null) bridge.bookmarkToggleListener.onBookmarkToggled(page, marked);
    }
}
