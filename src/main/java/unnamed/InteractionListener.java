/*
 * Bundles six ReflowView callback interfaces into one object that forwards each call, with its
 * page index and flags unchanged, to a static InteractionView method taking the stored view; a
 * single tap toggles the menu. It keeps no state besides the view reference.
 */
package unnamed;

import com.fenvotix.ui.pdf.reader.model.InteractionView;
import com.fenvotix.ui.pdf.reader.reflow.ReflowView;

import java.util.List;

public final class InteractionListener implements ReflowView.OnTapListener, ReflowView.BookmarkChecker, ReflowView.OnBookmarkToggleListener, ReflowView.OnPageChangedListener, ReflowView.AnnotationProvider, ReflowView.OnAnnotationClickListener {
    public final InteractionView view;

    // ReflowView.OnAnnotationClickListener
    @Override
    public void onAnnotationClick(int pageIndex) {
        InteractionView.showAnnotationAt(view, pageIndex);
    }

    // ReflowView.AnnotationProvider
    @Override
    public List getAnnotationsForPage(int pageIndex) {
        // The list from InteractionView goes to ReflowView as returned, with no copy made here.
        return InteractionView.annotationsOfPage(view, pageIndex);
    }

    // ReflowView.OnPageChangedListener
    @Override
    public void onPageChanged(int pageIndex) {
        InteractionView.onReflowPageChanged(view, pageIndex);
    }

    // ReflowView.OnBookmarkToggleListener
    @Override
    public void onBookmarkToggled(int pageIndex, boolean isBookmarked) {
        // The flag from ReflowView is passed through as given, so InteractionView decides whether
        // to add or remove the bookmark.
        InteractionView.setPageBookmark(view, pageIndex, isBookmarked);
    }

    @Override
    public void onSingleTap() {
        InteractionView.toggleMenu(view);
    }

    // ReflowView.BookmarkChecker
    @Override
    public boolean isPageBookmarked(int pageIndex) {
        return InteractionView.isPageBookmarked(view, pageIndex);
    }

    public InteractionListener(InteractionView view) {
        this.view = view;
    }
}
