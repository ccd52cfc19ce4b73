/*
 * Runs the PDF reader screen. It links the page view, a reflow view, the search bar, the chapter
 * drawer and three tool bands (top, bottom and anchor), and it records reading progress. create()
 * must run first: it finds the views, sets up the bands, registers for EventBus events and runs
 * the bands' delayed init on a background task; exit() undoes the registration and closes the
 * document in the background at the last position. While reflow mode is on, page numbers from the
 * reflow view are turned into reader positions (mirrored for vertical editions) before they reach
 * bookmarks, bands or saved state. Page turns go to recordPageTurn, which limits repository saves
 * while holding a lock on BookReadStates.
 */
package com.fenvotix.ui.pdf.reader.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.artifex.mupdfdemo.ContentCropHolder;
import com.artifex.mupdfdemo.ReaderColorTheme;
import com.fenvotix.data.markup.BeanBookReadState;
import com.fenvotix.reader.RareGlyphText;
import com.fenvotix.reader.bean.Annotation;
import com.fenvotix.reader.markup.BookmarkSet;
import com.fenvotix.ui.pdf.reader.ContentBboxCalculator;
import com.fenvotix.ui.pdf.reader.IReaderView;
import com.fenvotix.ui.pdf.reader.MuInstance;
import com.fenvotix.ui.pdf.reader.reflow.ReflowView;
import com.fenvotix.ui.pdf.reader.ui.PadReader;


import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tw.org.ralvomex.app.R;

import unnamed.AppContext;
import unnamed.AppSession;
import unnamed.AppUtils;
import unnamed.BookReadStates;
import unnamed.CropEvent;
import unnamed.ColorThemeChangedEvent;
import androidx.appcompat.app.AlertDialog;
import unnamed.ReaderModeEvent;
import unnamed.PageJumpEvent;
import unnamed.ReadCountMerger;
import unnamed.ReadCounter;
import unnamed.ReadStateCache;
import unnamed.TaskRunner;

/**
 * Serves as the model for its own parts: each band's create() and the pad reader's
 * setReaderModel() receive this instance.
 */
public class InteractionView extends IReaderView {
    private RelativeLayout mSearchBar;
    private View mSearchBarLeftView;
    private View mSearchBarRightView;
    private TextView mBookChapterView;
    private TextView mBookPageView;
    /**
     * Keyword set by searchInternal, or null when no search is running; the page-mode search
     * arrows and setToPage use it to search again.
     */
    private String searchingText;
    private PadReader mPadReaderView;
    private DrawerLayout mReaderDrawer;
    private View mRootView;
    /**
     * The bands are built together with this object, but they only get their model in create().
     */
    private ToolsTopBand mTopBar = new ToolsTopBand();
    private ToolsBottomBand mBottomBar = new ToolsBottomBand();
    private ToolsAnchorBand mAnchorBar = new ToolsAnchorBand();
    /**
     * Built only for display modes 2 and 3, either in create() or on the first switch to one of
     * them; it stays null otherwise, so exit() checks it.
     */
    private ContentBboxCalculator mContentBboxCalculator;

    private ReflowView mReflowView;
    private boolean mInReflowMode = false;
    /**
     * PDF page (not reader position) at which the reflow view was opened.
     */
    private int mLastPdfPage = 0;
    /**
     * Reflow turns dual-page mode off, so the earlier setting is kept here and put back in
     * exitReflowMode.
     */
    private boolean mWasDualPageMode = false;
    /**
     * Reader position while in reflow; set on entry, on user scrolls and by setToPage, and given
     * back to the pad view on exit.
     */
    private int mReflowPosition = 0;

    /**
     * Only toggleMenu and enterReflowMode change this; page mode shows the menu through showMenu
     * directly.
     */
    private boolean mMenuVisible = false;

    public InteractionView(View mRootView) {
        this.mRootView = mRootView;
    }

    /**
     * Read by getCurPage and exit(), so both report the reflow position while reflow is active.
     */
    private int currentReadPosition() {
        return mInReflowMode ? mReflowPosition : mPadReaderView.getDisplayedViewIndex();
    }

    /**
     * Switches to reflow at the page now shown: it computes the PDF page, swaps which view is
     * visible, sets up the reflow view and its callbacks, hides the page-only controls, then sets
     * the flag and saves it.
     */
    private void enterReflowMode() {
        int currentViewIndex = mPadReaderView.getDisplayedViewIndex();
        boolean isVertical = MuInstance.Instance().isVerticalEdition();

        // Reflow view works in PDF page space; vertical editions are stored reversed
        mLastPdfPage = isVertical ? (MuInstance.Instance().getPageCount() - 1 - currentViewIndex) : currentViewIndex;

        mReflowPosition = currentViewIndex;
        mWasDualPageMode = mPadReaderView.isDualPageMode();
        if (mWasDualPageMode) {
            mPadReaderView.setDualPageMode(false);
        }

        mPadReaderView.setVisibility(View.GONE);
        mReflowView.setVisibility(View.VISIBLE);

        int colorTheme = ReaderColorTheme.get(AppContext.instance());
        mReflowView.initialize(
                MuInstance.Instance().getCore(),
                mLastPdfPage,
                colorTheme,
                MuInstance.Instance().getBookName(),
                MuInstance.Instance().getBookCategory(),
                MuInstance.Instance().getBookLanguage(),
                MuInstance.Instance().getBookNumber()
        );
        // Every reflow callback gives PDF page numbers; the helpers below turn them into positions
        // where needed.
        mReflowView.setOnTapListener(() -> toggleMenu());
        mReflowView.setBookmarkChecker(pdfPageNum -> isPageBookmarked(pdfPageNum));
        mReflowView.setOnBookmarkToggleListener((pdfPageNum, marked) -> setPageBookmark(pdfPageNum, marked));
        mReflowView.setOnPageChangedListener(pdfPageNum -> onReflowPageChanged(pdfPageNum));
        mReflowView.setAnnotationProvider(pdfPageNum -> annotationsOfPage(pdfPageNum));
        mReflowView.setOnAnnotationClickListener(localId -> showAnnotationAt(localId));
        // Called only after every listener is set, so any callback during the first load finds
        // them all in place.
        mReflowView.loadInitialPages();

        // The annotation, bookmark and display-mode buttons act on the page view, so they are
        // hidden; the menu is closed and the flag reset so the first tap opens it.
        mBottomBar.setAnnotationButtonVisibility(false);
        mBottomBar.setBookmarkButtonVisibility(false);
        mBottomBar.setDisplayModeButtonVisibility(false);
        mTopBar.setBookmarkEnabled(false);
        mMenuVisible = false;
        showMenu(false);

        mInReflowMode = true;

        // commit() writes at once, so the choice is stored before this method returns.
        AppContext.instance()
                .getSharedPreferences("default", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("reader_reflow_mode", true)
                .commit();
    }

    /**
     * Leaves reflow. The stored position is checked against the page count before use; if it is
     * out of range the page view keeps its own index and the bands are not moved.
     */
    private void exitReflowMode() {
        boolean hasValidPosition = mReflowPosition >= 0 && mReflowPosition < MuInstance.Instance().getPageCount();

        // The reflow view is cleaned up and hidden before the page view comes back.
        mReflowView.cleanup();
        mReflowView.setVisibility(View.GONE);

        mPadReaderView.setVisibility(View.VISIBLE);

        if (hasValidPosition) {
            mPadReaderView.setDisplayedViewIndex(mReflowPosition);
        }

        // Dual-page mode is restored after the index is set, and only if it was on before entry.
        if (mWasDualPageMode) {
            mPadReaderView.setDualPageMode(true);
        }

        mBottomBar.setAnnotationButtonVisibility(true);
        mBottomBar.setBookmarkButtonVisibility(true);
        mBottomBar.setDisplayModeButtonVisibility(true);
        mTopBar.setBookmarkEnabled(true);
        if (hasValidPosition) {
            mTopBar.moveToPage(mReflowPosition);
            mBottomBar.moveToPage(mReflowPosition);
        }

        mInReflowMode = false;

        AppContext.instance()
                .getSharedPreferences("default", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("reader_reflow_mode", false)
                .commit();
    }

    /**
     * Flips the local flag and shows or hides every band to match it; reflow taps come here.
     */
    private void toggleMenu() {
        mMenuVisible = !mMenuVisible;
        showMenu(mMenuVisible);
    }

    /**
     * Turns a PDF page into a position before the lookup; a null bookmark set counts as not
     * marked.
     */
    private boolean isPageBookmarked(int pdfPageNum) {
        int position = pdfPageToPosition(pdfPageNum);
        BookmarkSet bookmarks = MuInstance.Instance().getBookmarks();
        return bookmarks != null && bookmarks.isMarked(position);
    }

    /**
     * Only the anchor band is changed, by position and PDF page; the top band's bookmark control
     * is disabled while in reflow.
     */
    private void setPageBookmark(int pdfPageNum, boolean marked) {
        int position = pdfPageToPosition(pdfPageNum);

        if (marked) {
            mAnchorBar.addBookmark(position, pdfPageNum);
        } else {
            mAnchorBar.removeBookmark(position);
        }
    }

    /**
     * The bottom band always follows the page. The position is saved and recorded only when the
     * reflow view reports that the user scrolled.
     */
    private void onReflowPageChanged(int pdfPageNum) {
        int position = pdfPageToPosition(pdfPageNum);
        mBottomBar.moveToPage(position);

        if (mReflowView.isUserScrolled()) {
            mReflowPosition = position;
            recordPageTurn(position);
        }
    }

    /**
     * Annotations are looked up by PDF page number with no conversion to a position.
     */
    private List annotationsOfPage(int pdfPageNum) {
        return mAnchorBar.getAnnotationsForPage(pdfPageNum);
    }

    /**
     * An unknown local id returns null and nothing is shown.
     */
    private void showAnnotationAt(int localId) {
        Annotation anno = mAnchorBar.findAnnotationByLocalId(localId);
        if (anno != null) {
            showAnnotationPopup(anno);
        }
    }

    /**
     * Mirrors the page for vertical editions and is its own inverse: with 200 pages, PDF page 0
     * maps to position 199, and 199 maps back to 0.
     */
    private int pdfPageToPosition(int pdfPageNum) {
        return MuInstance.Instance().isVerticalEdition()
                ? MuInstance.Instance().getPageCount() - 1 - pdfPageNum
                : pdfPageNum;
    }

    /**
     * Stores the last read page of the open book. All checks and writes run inside one lock on
     * BookReadStates.class, because the cache and the pending, count and time maps are shared.
     */
    private void recordPageTurn(int position) {
        int bookId = MuInstance.Instance().getBook().id;

        synchronized (BookReadStates.class) {
            BeanBookReadState detached = (BeanBookReadState) ReadStateCache.states.get(bookId);
            // Returns early if the cached state already has this page and nothing is pending.
            if (detached != null && detached.lastReadPage == position && !BookReadStates.pendingStates.containsKey(bookId)) {
                return;
            }

            long currentTime = System.currentTimeMillis();
            BeanBookReadState state = BookReadStates.loadState(bookId);
            BeanBookReadState pending = (BeanBookReadState) BookReadStates.pendingStates.get(bookId);
            // Second check on the loaded state: if nothing is pending and the page is the same,
            // there is nothing to write.
            if (pending == null && state.lastReadPage == position) return;

            state.lastReadPage = position;
            state.pendingUpload = 1;
            // Adds one to the book's pending count by merging into any existing entry.
            BookReadStates.pendingCounts.merge(bookId, 1L,
                    new ReadCountMerger(1, new ReadCounter(4, (byte) 0)));

            // This time is updated only on real repository saves, so the three-second window
            // starts from the last save, not the last turn.
            Long lastTime = (Long) BookReadStates.lastSaveTimes.get(bookId);

            // Saves within 3 seconds of the last one are only cached and kept pending
            if (lastTime != null && (currentTime - lastTime) < 3000L) {
                ReadStateCache.persist(state);
                BookReadStates.pendingStates.put(bookId, state);
            } else {
                AppUtils.getRepository().save(state);
                ReadStateCache.persist(state);
                BookReadStates.pendingStates.remove(bookId);
                BookReadStates.lastSaveTimes.put(bookId, (Long) currentTime);
            }
        }
    }

    /**
     * Shows the annotation in a simple dialog. The note on its position is preferred, and the
     * annotation's content is used when that note is null.
     */
    private void showAnnotationPopup(Annotation anno) {
        if (anno == null || mRootView == null) return;

        String content = anno.position != null && anno.position.annot != null
                ? anno.position.annot
                : anno.content;

        AlertDialog.Builder dialog = new AlertDialog.Builder(mRootView.getContext());
        dialog.setTitle(R.string.reflow_annotation_title);

        TextView tv = new TextView(mRootView.getContext());
        tv.setTextIsSelectable(false);
        tv.setTextSize(16);
        // A 16 dp padding in pixels; at density 2.0 that is 32 px.
        int padding = (int) (16 * mRootView.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        tv.setText(RareGlyphText.apply(tv.getContext(), content));

        dialog.setView(tv);
        // With a null listener the confirm button only closes the dialog.
        dialog.setPositiveButton(R.string.dialog_confirm, null);
        dialog.create().show();
    }

    /**
     * A non-negative index sends the full selection to the anchor band; a negative index lets the
     * pad reader start its own add flow and ignores the other arguments.
     */
    @Override
    public void addAnnotation(int index, int pageNumber, PointF[] quad, String selectedText) {
        if (index >= 0) {
            mAnchorBar.addAnnotation(index, pageNumber, quad, selectedText);
        } else {
            mPadReaderView.addAnnotation();
        }
    }

    /**
     * Works from the displayed pad page, not from the arguments. When getRevert() is true the
     * second value is mirrored: with 100 pages and displayed page 3 it is 96. Both bands get the
     * same pair.
     */
    @Override
    public void addBookmark(int page, int mark) {
        int displayedPage = mPadReaderView.getDisplayedViewIndex();
        Integer index = displayedPage;
        if (mPadReaderView.getRevert()) {
            index = mPadReaderView.getAdapter().getCount() - displayedPage - 1;
        }
        mAnchorBar.addBookmark(displayedPage, index);
        mTopBar.addBookmark(displayedPage, index);
    }

    /**
     * Must run before any other call. The views are found first, then the bands get this model,
     * then their delayed init runs on a background task.
     */
    @Override
    public void create(IReaderView model) {
        mPadReaderView = mRootView.findViewById(R.id.reader_content_view);
        mReflowView = mRootView.findViewById(R.id.reader_reflow_view);
        mSearchBar = mRootView.findViewById(R.id.reader_tools_search);
        mSearchBarLeftView = mRootView.findViewById(R.id.reader_tools_search_left);
        mSearchBarRightView = mRootView.findViewById(R.id.reader_tools_search_right);
        mReaderDrawer = mRootView.findViewById(R.id.reader_home);
        mBookChapterView = mRootView.findViewById(R.id.reader_chapter);
        mBookPageView = mRootView.findViewById(R.id.reader_page);
        mTopBar.create(this);
        mBottomBar.create(this);
        mAnchorBar.create(this);
        mPadReaderView.setReaderModel(this);

        TaskRunner.runAsync(new Runnable() {
            public void run() {
                mAnchorBar.delayInit();
                mTopBar.delayInit();
                mBottomBar.delayInit();
            }
        });
        // Registers the @Subscribe handlers below; exit() unregisters them.
        EventBus.getDefault().register(this);
        // For vertical editions the arrows are swapped, so the left arrow searches forward there;
        // onSearchTextNotFound hides arrows by the same rule.
        mSearchBarLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MuInstance.Instance().isVerticalEdition()){
                    searchForward();
                }else{
                    searchBackward();
                }
            }
        });

        mSearchBarRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MuInstance.Instance().isVerticalEdition()){
                    searchBackward();
                }else{
                    searchForward();
                }
            }
        });

        // Starts bounding-box calculation at the current page only for modes 2 and 3.
        int displayMode = AppSession.getReaderDisplayMode();
        if (displayMode == 2 || displayMode == 3) {
            mContentBboxCalculator = new ContentBboxCalculator();
            mContentBboxCalculator.start(
                MuInstance.Instance().getCore(),
                mPadReaderView.getDisplayedViewIndex()
            );
        }
    }

    /**
     * Tears down in order: events are stopped first, then the calculator, crop holder, reflow view
     * and anchor band; search(null) clears any search and hides the bar.
     */
    @Override
    public void exit() {
        EventBus.getDefault().unregister(this);
        if (mContentBboxCalculator != null) {
            mContentBboxCalculator.dispose();
        }
        ContentCropHolder.reset();
        if (mReflowView != null) {
            mReflowView.cleanup();
        }

        mAnchorBar.exit();
        search(null);
        // The position is read here on the calling thread, before the document is closed on a
        // background task whose exceptions are ignored.
        int lastPosition = currentReadPosition();
        TaskRunner.runAsync(new Runnable() {
            @Override
            public void run() {
                try {
                    MuInstance.Instance().close(lastPosition);
                } catch (Exception e) {
                }
            }
        });
        mPadReaderView.destroyDrawingCache();
    }

    @Override
    public int getCurPage() {
        return currentReadPosition();
    }

    @Override
    public int getPages() {
        return MuInstance.Instance().getPageCount();
    }

    @Override
    public View getRoot() {
        return mRootView;
    }

    @Override
    public String getSearchText() {
        return searchingText;
    }

    /**
     * Moves the page view one index forward; the step is skipped only once the index has reached
     * getPages(). It acts on the page view even in reflow mode.
     */
    @Override
    public void gotoNextChapter() {
        int page = mPadReaderView.getDisplayedViewIndex();
        if (page < getPages()) {
            page++;
        }
        mPadReaderView.setDisplayedViewIndex(page);
    }

    /**
     * Moves the page view one index back while the index is zero or more, and sets any negative
     * index to 0.
     */
    @Override
    public void gotoPreChapter() {
        int page = mPadReaderView.getDisplayedViewIndex();
        if (page >= 0) {
            page--;
        } else {
            page = 0;
        }
        mPadReaderView.setDisplayedViewIndex(page);
    }

    public boolean isInReflowMode() {
        return mInReflowMode;
    }

    @Override
    public boolean isSearchingStatus() {
        return mBottomBar.isSearchingStatus();
    }

    /**
     * Both bands follow the index, then saveReadPageState records the page view's own displayed
     * index, not the argument.
     */
    @Override
    public void moveToPage(int index) {
        mTopBar.moveToPage(index);
        mBottomBar.moveToPage(index);
        saveReadPageState();
    }

    /**
     * Back is used here only to close an open drawer; otherwise false leaves it to the caller.
     */
    @Override
    public boolean onBackPressed() {
        if (mReaderDrawer.isDrawerOpen(Gravity.LEFT)) {
            mReaderDrawer.closeDrawers();
            return true;
        }
        return false;
    }

    /**
     * Runs on the main thread; a jump for another book id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookPageUpdate(PageJumpEvent event) {
        int currentBookId = MuInstance.Instance().getBookId();
        int updatedBookId = event.bookId;
        int targetPage = event.page;

        // Ignore page updates that belong to another book
        if (updatedBookId != currentBookId) {
            return;
        }

        mPadReaderView.setDisplayedViewIndex(targetPage);
    }

    /**
     * Acts only in modes 2 and 3, when the result is ready and dual-page mode is off. The index is
     * read before refresh(false) and set again after it, so the same page stays in view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContentBboxReady(CropEvent event) {
        int displayMode = AppSession.getReaderDisplayMode();

        if ((displayMode == 2 || displayMode == 3) && event.ready && mPadReaderView != null) {
            if (!mPadReaderView.isDualPageMode()) {
                int currentPage = mPadReaderView.getDisplayedViewIndex();
                mPadReaderView.refresh(false);
                mPadReaderView.setDisplayedViewIndex(currentPage);
            }
        }
    }

    /**
     * The reflow view is updated only while reflow is active; the page view always gets the new
     * theme.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDarkmodeChanged(ColorThemeChangedEvent e) {
        if (mInReflowMode && mReflowView != null) {
            mReflowView.setColorTheme(e.theme);
        }
        if (mPadReaderView != null) {
            mPadReaderView.applyColorTheme();
        }
    }

    /**
     * The calculator is built the first time mode 2 or 3 is chosen and then kept; it is released
     * only in exit().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDisplayModeChanged(ReaderModeEvent event) {
        if (mPadReaderView == null) {
            return;
        }

        int newMode = event.mode;

        // Content crop modes need the bounding box calculator
        if ((newMode == 2 || newMode == 3)) {
            if (mContentBboxCalculator == null) {
                mContentBboxCalculator = new ContentBboxCalculator();
                mContentBboxCalculator.start(
                    MuInstance.Instance().getCore(),
                    mPadReaderView.getDisplayedViewIndex()
                );
            }
        }

        mPadReaderView.applyDisplayMode();
    }

    /**
     * If the search did not start, the input dialog opens again. Otherwise direction 1 hides the
     * arrow that searches forward and -1 the one that searches backward, using the same vertical
     * swap as create(); any other direction changes nothing.
     */
    @Override
    public void onSearchTextNotFound(int direct, boolean start) {
        if (!start) {
            showSearchInputDialog();
            return;
        }
        if (direct == 1) {
            if(MuInstance.Instance().isVerticalEdition()){
                mSearchBarLeftView.setVisibility(View.GONE);
            }else{
                mSearchBarRightView.setVisibility(View.GONE);
            }
        } else if (direct == -1) {
            if(MuInstance.Instance().isVerticalEdition()){
                mSearchBarRightView.setVisibility(View.GONE);
            }else{
                mSearchBarLeftView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Removes the bookmark of the displayed pad page from both bands; the argument is not used.
     */
    @Override
    public void removeBookmark(int bookmark) {
        int page = mPadReaderView.getDisplayedViewIndex();
        mAnchorBar.removeBookmark(page);
        mTopBar.removeBookmark(page);
    }

    /**
     * Always records the page view's index, even while reflow is active.
     */
    public void saveReadPageState() {
        int page = mPadReaderView.getDisplayedViewIndex();
        recordPageTurn(page);
    }

    /**
     * A null argument clears search in whichever view is active and hides the bar; any non-null
     * text only opens the input dialog.
     */
    @Override
    public void search(String s) {
        if (s == null) {
            if (mInReflowMode) {
                mReflowView.clearSearch();
            } else {
                mPadReaderView.search(null);
            }
            mSearchBar.setVisibility(View.GONE);
        } else {
            showSearchInputDialog();
        }
    }

    /**
     * Both arrows are shown again, so an arrow hidden by onSearchTextNotFound comes back on the
     * next step.
     */
    @Override
    public void searchBackward() {
        if (mInReflowMode) {
            mReflowView.searchBackward();
        } else {
            mPadReaderView.searchBackward(searchingText);
        }
        mSearchBarRightView.setVisibility(View.VISIBLE);
        mSearchBarLeftView.setVisibility(View.VISIBLE);
    }

    @Override
    public void searchForward() {
        if (mInReflowMode) {
            mReflowView.searchForward();
        } else {
            mPadReaderView.searchForward(searchingText);
        }
        mSearchBarRightView.setVisibility(View.VISIBLE);
        mSearchBarLeftView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the keyword, updates the bottom band and sends the keyword to the active view; in
     * reflow a null keyword clears the search.
     */
    public void searchInternal(String keyword) {
        this.searchingText = keyword;
        mBottomBar.search(keyword);
        if (mInReflowMode) {
            if (keyword == null) {
                mReflowView.clearSearch();
            } else {
                mReflowView.search(keyword);
            }
        } else {
            mPadReaderView.search(searchingText);
        }
    }

    @Override
    public void setDualPageMode(boolean dualMode) {
        if (mPadReaderView != null) {
            mPadReaderView.setDualPageMode(dualMode);
        }
    }

    /**
     * The argument is a reader position. In reflow it is turned into a PDF page and capped below
     * the view's stop page when that is positive: with stop page 50, a target of 60 becomes 49.
     * The position is then taken from the capped page, so the saved state matches where the view
     * scrolled.
     */
    @Override
    public void setToPage(int page) {
        if (mInReflowMode && mReflowView != null) {
            int scrollTarget = page;
            if (MuInstance.Instance().isVerticalEdition()) {
                scrollTarget = MuInstance.Instance().getPageCount() - 1 - page;
            }

            int stopPage = mReflowView.getStopRenderPage();
            if (stopPage > 0 && scrollTarget >= stopPage) {
                scrollTarget = stopPage - 1;
            }

            mReflowView.scrollToPage(scrollTarget);
            mReflowPosition = pdfPageToPosition(scrollTarget);
            recordPageTurn(mReflowPosition);
        } else {
            mPadReaderView.setDisplayedViewIndex(page);

            // In search mode on the page view, the arrows come back and the current keyword is
            // searched again on the new page.
            if(mBottomBar.isSearchMode()){
                mSearchBarRightView.setVisibility(View.VISIBLE);
                mSearchBarLeftView.setVisibility(View.VISIBLE);
                String keyword = searchingText;
                if (keyword != null) {
                    mPadReaderView.search(keyword, 0);
                }
            }

        }
    }

    @Override
    public void showDir(boolean show) {
        if (show) {
            mReaderDrawer.openDrawer(Gravity.LEFT);
        } else {
            mReaderDrawer.closeDrawers();
        }
    }

    /**
     * Every call, showing or hiding, also closes the drawer.
     */
    @Override
    public void showMenu(boolean show) {
        mPadReaderView.updateMenuState(show);
        mReaderDrawer.closeDrawer(Gravity.LEFT);
        mTopBar.showMenu(show);
        mBottomBar.showMenu(show);
        mAnchorBar.showMenu(show);
    }

    /**
     * Builds an input dialog with a text field set between side margins.
     */
    public void showSearchInputDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mRootView.getContext());
        dialog.setTitle(R.string.reader_search_title);
        Resources resources = mRootView.getContext().getResources();
        int textMargin = resources.getDimensionPixelSize(R.dimen.category_text_margin);
        final EditText input = new EditText(mRootView.getContext());

        input.setHint(R.string.reader_search_text_hint);
        RelativeLayout container = new RelativeLayout(mRootView.getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        lp.setMargins(textMargin, 0, textMargin, 0);
        input.setLayoutParams(lp);
        container.addView(input);
        dialog.setView(container);
        dialog.setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Empty input cancels, drops the keyword and clears only the page view's search.
                if (TextUtils.isEmpty(input.getText())) {
                    dialog.cancel();
                    searchingText = null;
                    mPadReaderView.search(null);
                    return;
                }
                // search(null) clears old highlights and hides the bar, so the bar must be shown
                // again after searchInternal.
                search(null);
                searchInternal(input.getText().toString());
                mSearchBar.setVisibility(View.VISIBLE);
            }
        });
        dialog.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.create().show();
    }

    @Override
    public void toggleDisplayMode() {
        mPadReaderView.toggleDisplayMode();
    }

    /**
     * Switches between page mode and reflow mode based on the current flag.
     */
    public void toggleReflow() {
        if (mInReflowMode) {
            exitReflowMode();
        } else {
            enterReflowMode();
        }
    }
}
