/*
 * Page-swiping PDF reader view built on the MuPDF ReaderView. It routes taps, scrolls, flings and
 * long presses according to its Viewing, Selecting or Drawing mode, and reports page moves, menu
 * toggles, new highlights and search misses to the IReaderView passed to setReaderModel. For
 * documents of type 1 the page order is mirrored, and reDirPage converts between view indexes and
 * document pages in either direction. Search hits are shared through the static SearchTaskResult,
 * which onChildSetup reads to draw match boxes on the matching page. setReaderModel must run
 * before any search, page move or fling search, because it sets mRoot and creates both search
 * tasks.
 */
package com.fenvotix.ui.pdf.reader.ui;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.artifex.mupdfdemo.Annotation;
import com.artifex.mupdfdemo.MuPDFPageAdapter;
import com.artifex.mupdfdemo.MuPDFPageView;
import com.artifex.mupdfdemo.MuPDFView;
import com.artifex.mupdfdemo.PageView;
import com.artifex.mupdfdemo.ReaderColorTheme;
import com.artifex.mupdfdemo.ReaderView;
import com.artifex.mupdfdemo.SearchTask;
import com.artifex.mupdfdemo.SearchTaskResult;
import com.fenvotix.ui.pdf.reader.IReaderView;
import com.fenvotix.ui.pdf.reader.MuInstance;

import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import tw.org.ralvomex.app.R;

import unnamed.AppContext;
import unnamed.AppFlags;
import unnamed.AppSession;
import unnamed.MarkupCommitter;
import unnamed.ReaderModeEvent;
import unnamed.UiDispatcher;

public class PadReader extends ReaderView {
    private IReaderView mRoot;
    /**
     * Search task for explicit searches; a hit moves the view to the matching page.
     */
    private SearchTask mSearchTask;
    /**
     * Search task run after page turns while searching; a hit only marks boxes and leaves the
     * current page in place.
     */
    private SearchTask mSearchTaskForFling;
    /**
     * The gesture switches below go by ordinal, so Viewing is 0, Selecting 1 and Drawing 2.
     */
    protected PadReader.Mode mMode = PadReader.Mode.Viewing;
    /**
     * Tracked menu visibility: centre taps flip it, a finished highlight clears it, and
     * updateMenuState lets the root set it back in step.
     */
    private boolean mMenuVisiable = true;
    /**
     * Set once a long press has become a selection drag, so a repeated long press does not restart
     * it; onLongPressUp clears it.
     */
    private boolean mInLongPressMove = false;
    /**
     * View index the next fling search starts from; it stays -1 until a page turn or tap sets it.
     */
    private int mFlingSearchPage = -1;
    /**
     * Does nothing unless the root is still searching with non-empty text, so a run left in the
     * queue after the search ends has no effect.
     */
    private Runnable mFlingSearchRunnable = new Runnable() {
        public void run() {
            if (PadReader.getRoot(PadReader.this).isSearchingStatus() && !TextUtils.isEmpty(PadReader.getRoot(PadReader.this).getSearchText())) {
                PadReader.startFlingSearch(PadReader.this, PadReader.getRoot(PadReader.this).getSearchText());
            }

        }
    };
    /**
     * Every post is preceded by removing any pending run, so at most one fling search is queued; a
     * touch down also cancels it.
     */
    private Handler mFlingSearchHandler = new Handler();

    public PadReader(Context context) {
        this(context, (AttributeSet)null);
    }

    public PadReader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Type 1 documents are shown reversed, and the same flag is handed to the adapter.
        this.setRevert(MuInstance.Instance().getType() == 1);
        MuPDFPageAdapter adapter = new MuPDFPageAdapter(context, null, MuInstance.Instance().getCore(), this.getRevert());
        this.setAdapter(adapter);
        boolean canMagnify = this.getRevert();
        // The background comes from the current reader colour theme; applyColorTheme repeats this
        // step when the theme changes.
        int color = ReaderColorTheme.backgroundColor(ReaderColorTheme.get(AppContext.instance()), -1);
        this.setBackgroundColor(color);

        this.setReduceMotion(AppSession.isReduceMotionEnabled());
    }

    /**
     * Static accessors let the anonymous runnables and callbacks reach the root and start a fling
     * search.
     */
    public static IReaderView getRoot(PadReader reader) {
        return reader.mRoot;
    }

    public static void startFlingSearch(PadReader reader, String text) {
        reader.searchForFling(text);
    }

    /**
     * Runs a fresh search (direction 0) from the fling page, converted to a document page, with no
     * history page. The old result is cleared first, so boxes from an earlier hit are not drawn.
     */
    private void searchForFling(String text) {
        final int direction = 0;
        int page = this.mFlingSearchPage;
        SearchTaskResult.set((SearchTaskResult)null);
        page = this.reDirPage(page);
        this.mSearchTaskForFling.go(text, direction, page, -1, new SearchTask.SearchCallback() {
            public void onTextNotFound(boolean history) {

                AtomicBoolean flag = AppFlags.flag;
                PadReader.getRoot(PadReader.this).onSearchTextNotFound(direction, history);
            }
        });
    }

    /**
     * Enters Selecting, so the next drag selects text and lifting the finger highlights it.
     */
    public void addAnnotation() {
        this.setMode(Mode.Selecting);
    }

    /**
     * Only PageView children re-apply the theme; other child views are skipped.
     */
    public void applyColorTheme() {
        this.setBackgroundColor(ReaderColorTheme.backgroundColor(ReaderColorTheme.get(AppContext.instance()), -1));
        this.applyToChildren(new ReaderView.ViewMapper() {
            public void applyToView(View view) {
                if (view instanceof PageView) {
                    ((PageView)view).applyColorTheme();
                }
            }
        });
    }

    /**
     * refresh rebuilds the children, so the shown index is saved first and restored afterwards to
     * stay on the same page.
     */
    public void applyDisplayMode() {
        int pos = this.getDisplayedViewIndex();
        this.refresh(false);
        this.setDisplayedViewIndex(pos);
    }

    /**
     * Only the child whose index equals the stored result's pageNumber gets match boxes; every
     * other child has its boxes cleared, so boxes never remain on a page after the result moves.
     */
    public void onChildSetup(int i, View v) {
        if (SearchTaskResult.get() != null && SearchTaskResult.get().pageNumber == i) {
            ((MuPDFView)v).setSearchBoxes(SearchTaskResult.get().searchBoxes);
        } else {
            ((MuPDFView)v).setSearchBoxes(null);
        }

        ((MuPDFView)v).setChangeReporter(new Runnable() {
            // When any page reports a change, every child is updated, not only the page that
            // reported it.
            public void run() {
                PadReader.this.applyToChildren(new ReaderView.ViewMapper() {
                    public void applyToView(View view) {
                        ((MuPDFView)view).update();
                    }
                });
            }
        });
    }

    /**
     * Only Viewing mode lets a fling turn the page; in Selecting or Drawing the fling is consumed.
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch(this.mMode.ordinal()) {
            case 0:
                return super.onFling(e1, e2, velocityX, velocityY);
            default:
                return true;
        }
    }

    /**
     * Called after a fling to the left; it queues a fling search from the new page on the next
     * looper pass and replaces any pending one.
     */
    public void onFlingToLeft(int page) {
        this.mFlingSearchPage = page;
        this.mFlingSearchHandler.removeCallbacks(this.mFlingSearchRunnable, null);
        this.mFlingSearchHandler.postDelayed(this.mFlingSearchRunnable, 0L);
    }

    /**
     * Same scheduling as onFlingToLeft, for a fling to the right.
     */
    public void onFlingToRight(int page) {
        this.mFlingSearchPage = page;
        this.mFlingSearchHandler.removeCallbacks(this.mFlingSearchRunnable, null);
        this.mFlingSearchHandler.postDelayed(this.mFlingSearchRunnable, 0L);
    }

    /**
     * Turns a long press into a text selection. A synthetic up ends the current viewing gesture,
     * the mode switches to Selecting, and a synthetic down at the same point starts the selection
     * drag, so the scrolls that follow reach the Selecting branch of onScroll.
     */
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        if (!this.mInLongPressMove) {
            this.mInLongPressMove = true;
            // MotionEvent.obtain copies the event, so its action can be rewritten without changing
            // the event passed in.
            MotionEvent ev = MotionEvent.obtain(e);
            ev.setAction(1);
            this.onTouchEvent(ev);
            this.setMode(Mode.Selecting);
            ev.setAction(0);
            this.onTouchEvent(ev);
            AppContext.instance().toastShort(R.string.reader_add_anno_tip);
        }

    }

    /**
     * Ends the long-press drag and switches long click off; onTouchEvent switches it back on after
     * the highlight is made.
     */
    public void onLongPressUp(MotionEvent e) {
        if (this.mInLongPressMove) {
            this.enableLongClick(false);
            this.mInLongPressMove = false;
        }

    }

    /**
     * Clears any selected annotation on a page as it leaves; getView can return null, which is
     * skipped.
     */
    public void onMoveOffChild(int i) {
        MuPDFView v = (MuPDFView)this.getView(i);
        if (v != null) {
            ((MuPDFView)v).deselectAnnotation();
        }

    }

    public void onMoveToChild(int i) {
        this.mRoot.moveToPage(i);
    }

    /**
     * Frees a page's resources once the adapter no longer uses its view.
     */
    public void onNotInUse(View v) {
        ((MuPDFView)v).releaseResources();
    }

    /**
     * Pinch zoom is refused in display modes 2 and 3; every other mode defers to ReaderView.
     */
    public boolean onScaleBegin(ScaleGestureDetector d) {
        int mode = AppSession.getReaderDisplayMode();
        return mode == 2 || mode == 3 ? false : super.onScaleBegin(d);
    }

    public void onScaleChild(View v, Float scale) {
        ((MuPDFView)v).setScale(scale);
    }

    /**
     * In Viewing the scroll pans as usual. In Selecting it selects text from the drag start to the
     * current point on the page under the start, then falls through. Drawing, or a missing page
     * view, consumes the event and does nothing else.
     */
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        handled: {
            switch(this.mMode.ordinal()) {
                case 0:
                    return super.onScroll(e1, e2, distanceX, distanceY);
                case 1:
                    MuPDFView v = (MuPDFView)this.getViewAtPosition(e1.getX(), e1.getY());
                    if (v == null) {
                        break handled;
                    }

                    v.selectText(e1.getX(), e1.getY(), e2.getX(), e2.getY());
                case 2:
                default:
                    break;
            }

            return true;
        }

        return true;
    }

    public void onSettle(View v) {
        ((MuPDFView)v).updateHq(false);
    }

    /**
     * In Viewing a tap turns pages or toggles the menu depending on where it lands; other modes
     * pass the tap straight to ReaderView.
     */
    public boolean onSingleTapUp(MotionEvent e) {
        if (this.mMode == Mode.Viewing) {
            int textLimit;
            // In dual page mode the outer 20% strips turn pages. With a width of 1000, left is 200
            // and right is 800, so x 150 moves back, x 900 moves forward and x 500 toggles the
            // menu.
            if (this.isDualPageMode()) {
                textLimit = this.getWidth();
                int left = (int)((float)textLimit * 0.2F);
                float x = e.getX();
                int right = textLimit - left;
                if (x < (float)left) {
                    this.dualPageMoveBackward();
                } else if (x > (float)right) {
                    this.dualPageMoveForward();
                } else {
                    boolean visible = this.mMenuVisiable ^= true;
                    this.mRoot.showMenu(visible);
                    return true;
                }

                // After a page turn during an active search, a fling search is queued from the
                // page now shown.
                if (this.mRoot.isSearchingStatus()) {
                    this.mFlingSearchPage = this.getDisplayedViewIndex();
                    this.mFlingSearchHandler.removeCallbacks(this.mFlingSearchRunnable, (Object)null);
                    this.mFlingSearchHandler.postDelayed(this.mFlingSearchRunnable, 0L);
                }

                return true;
            }

            // Single page mode splits the width into thirds. With a width of 900, x 100 gives 0
            // (previous), x 450 gives 1 (menu) and x 800 gives 2 (next).
            textLimit = (int)Math.floor((double)(e.getX() * 3.0F / (float)this.getWidth()));
            if (textLimit == 1) {
                boolean visible = this.mMenuVisiable ^= true;
                this.mRoot.showMenu(visible);
                return true;
            }

            if (textLimit == 0) {
                this.moveToPrevious();
                if (this.mRoot.isSearchingStatus()) {
                    // The fling search starts one index below the displayed index here, and one
                    // above it in the forward branch.
                    this.mFlingSearchPage = this.getDisplayedViewIndex() - 1;
                    this.mFlingSearchHandler.removeCallbacks(this.mFlingSearchRunnable, (Object)null);
                    this.mFlingSearchHandler.postDelayed(this.mFlingSearchRunnable, 0L);
                }
            } else {
                this.moveToNext();
                if (this.mRoot.isSearchingStatus()) {
                    this.mFlingSearchPage = this.getDisplayedViewIndex() + 1;
                    this.mFlingSearchHandler.removeCallbacks(this.mFlingSearchRunnable, (Object)null);
                    this.mFlingSearchHandler.postDelayed(this.mFlingSearchRunnable, 0L);
                }
            }
        }

        // Page-turning taps in single page mode, and every tap outside Viewing, still reach
        // ReaderView.
        return super.onSingleTapUp(e);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Any new touch cancels a queued fling search.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mFlingSearchHandler.removeCallbacks(mFlingSearchRunnable, null);
        }
        if (mMode == Mode.Selecting) {
            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()) {
                // Lifting the finger in Selecting finishes the selection. The page under the
                // finger highlights it, the new annotation goes to the root on the UI thread, the
                // mode returns to Viewing, markups are committed, the menu is hidden and long
                // click is switched back on. Other actions fall through to ReaderView.
                case MotionEvent.ACTION_UP: {
                    MuPDFPageView pageView = (MuPDFPageView) getViewAtPosition(x, y);
                    if (pageView != null) {
                    pageView.markupSelection(Annotation.Type.HIGHLIGHT, new MuPDFView.AnnotationCallback() {
                        public void onAddAnnotation(final int page, int mode, final PointF points[], final String text) {
                            UiDispatcher.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Passes 0 as the mode, whatever mode was reported.
                                    PadReader.getRoot(PadReader.this).addAnnotation(page, 0, points, text);
                                }
                            });
                        }
                    });
                    }
                    setMode(Mode.Viewing);
                    new MarkupCommitter().commit();
                    if (mRoot != null) {
                        mMenuVisiable = false;
                        mRoot.showMenu(mMenuVisiable);
                    }
                    enableLongClick(true);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void onUnsettle(View v) {
        ((MuPDFView)v).removeHq();
    }

    /**
     * Mirrors an index for type 1 documents: with 10 pages, 0 maps to 9 and 3 maps to 6. The
     * mapping is its own inverse, so it converts in either direction; other types keep the index
     * as it is.
     */
    public int reDirPage(int page) {
        int dir;
        if (MuInstance.Instance().getType() == 1) {
            dir = MuInstance.Instance().getPageCount() - page - 1;
        } else {
            dir = page;
        }

        return dir;
    }

    /**
     * Direction 0 is a fresh search from the shown page, with the old result cleared and no
     * history page. Any other direction passes the last hit's page, mapped back to a document
     * page, as the history page, or -1 when there is no hit. Misses are reported to the root along
     * with the direction.
     */
    public void search(String text, final int direction) {

        AtomicBoolean flag = AppFlags.flag;
        int displayPage = this.getDisplayedViewIndex();
        displayPage = this.reDirPage(displayPage);
        int historyPage;
        if (direction == 0) {
            historyPage = -1;
            SearchTaskResult.set((SearchTaskResult)null);
            this.mSearchTask.go(text, direction, displayPage, historyPage, new SearchTask.SearchCallback() {
                public void onTextNotFound(boolean history) {

                    AtomicBoolean flag = AppFlags.flag;
                    PadReader.getRoot(PadReader.this).onSearchTextNotFound(direction, history);
                }
            });
        } else {
            SearchTaskResult result = SearchTaskResult.get();
            historyPage = result != null ? reDirPage(result.pageNumber) : -1;

            this.mSearchTask.go(text, direction, displayPage, historyPage, new SearchTask.SearchCallback() {
                public void onTextNotFound(boolean history) {

                    AtomicBoolean flag = AppFlags.flag;
                    PadReader.getRoot(PadReader.this).onSearchTextNotFound(direction, history);
                }
            });
        }

    }

    public void searchBackward(String text) {
        this.search(text, -1);
    }

    public void searchForward(String text) {
        this.search(text, 1);
    }

    public void setMode(Mode mode) {
        this.mMode = mode;
    }

    /**
     * Sets the root, opens at the stored read page and builds both search tasks; the other entry
     * points depend on all three.
     */
    public void setReaderModel(IReaderView root) {
        this.mRoot = root;
        int page = MuInstance.Instance().getReadPage();
        if (MuInstance.Instance().getType() == 1) {
            // For type 1 a read page of 0 opens at the last adapter index, which is the start of
            // the reversed document; other read pages are used as given.
            if (page == 0) {
                this.setDisplayedViewIndex(this.getAdapter().getCount() - 1);
            } else {
                this.setDisplayedViewIndex(page);
            }
        } else {
            this.setDisplayedViewIndex(page);
        }

        // On a hit, the document page is mapped to a view index. The result is stored with its
        // pageNumber rewritten to that index, the view jumps there, and the children are set up
        // again so that onChildSetup draws the boxes.
        this.mSearchTask = new SearchTask(this.getContext(), MuInstance.Instance().getCore()) {
            public void onTextFound(SearchTaskResult result) {

                int page = reDirPage(result.pageNumber);
                SearchTaskResult.set(result);
                result.pageNumber = reDirPage(result.pageNumber);
                setDisplayedViewIndex(page);
                resetupChildren();
            }
        };
        // Fling hits only store the mapped result and redraw the children; the current page stays
        // in place.
        this.mSearchTaskForFling = new SearchTask(this.getContext(), MuInstance.Instance().getCore(), false) {
            public void onTextFound(SearchTaskResult result) {

                SearchTaskResult.set(result);
                result.pageNumber = reDirPage(result.pageNumber);
                resetupChildren();
            }
        };
    }

    /**
     * Cycles display modes 0 → 3 → 2, then to 1 in dual page mode or to 0 otherwise. Mode 1 and
     * any unknown value go back to 0.
     */
    public void toggleDisplayMode() {
        int mode = AppSession.getReaderDisplayMode();
        int newMode;
        switch(mode) {
            case 0:
                newMode = 3;
                break;
            case 2:
                newMode = this.isDualPageMode() ? 1 : 0;
                break;
            case 3:
                newMode = 2;
                break;
            default:
                newMode = 0;
        }

        // commit writes the new mode synchronously, before the event is posted.
        AppContext.instance().getSharedPreferences("default", 0).edit().putInt("reader_display_mode", newMode).commit();

        AtomicBoolean flag = AppFlags.flag;
        EventBus.getDefault().post(new ReaderModeEvent(newMode));
    }

    public void updateMenuState(boolean state) {
        this.mMenuVisiable = state;
    }

    /**
     * Null or empty text stops and resets both tasks, drops any queued fling search, clears the
     * shared result and sets the children up again so the boxes disappear. Any other text searches
     * forward.
     */
    public void search(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.search(text, 1);
        } else {
            if (this.mSearchTask != null) {
                this.mSearchTask.stop();
                this.mSearchTask.reset();
            }

            if (this.mSearchTaskForFling != null) {
                this.mSearchTaskForFling.stop();
                this.mSearchTaskForFling.reset();
            }

            this.mFlingSearchHandler.removeCallbacks(this.mFlingSearchRunnable, (Object)null);
            SearchTaskResult.set((SearchTaskResult)null);
            this.resetupChildren();
        }

    }

    public static enum Mode {
        Viewing,
        Selecting,
        Drawing;

        private Mode() {
        }
    }
}
