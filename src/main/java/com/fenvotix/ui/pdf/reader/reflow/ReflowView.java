package com.fenvotix.ui.pdf.reader.reflow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.artifex.mupdfdemo.MuPDFCore;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.AppSession;

/**
 * The reader's reflow mode: ReflowHtmlProcessor's framework page (the reader's colour theme, the reduce-motion and
 * highlighter settings) into which each PDF page's structured text, taken from the core and reflowed by the engine,
 * goes as a page block with its bookmark ribbon (tap it to toggle the page's bookmark) and its notes marked (tap one
 * to open it). The page reports through ReflowViewBridge the page in view, the taps and its text size.
 * Pages load around the start page and further pages load as the user scrolls to either end.
 */
public class ReflowView extends WebView {
    public interface OnTapListener { void onSingleTap(); }
    public interface BookmarkChecker { boolean isPageBookmarked(int pageIndex); }
    public interface OnBookmarkToggleListener { void onBookmarkToggled(int pageIndex, boolean isBookmarked); }
    public interface OnPageChangedListener { void onPageChanged(int pageIndex); }
    public interface AnnotationProvider { List getAnnotationsForPage(int pageIndex); }
    public interface OnAnnotationClickListener { void onAnnotationClick(int localId); }

    private final CompositeDisposable loads = new CompositeDisposable();
    private MuPDFCore core;
    private int startPage;
    private int colorTheme;
    private String bookName;
    private int bookCategory;
    private String bookLanguage;
    private String bookNumber;
    /** Text size (px) and line height of the page, as its buttons last left them. */
    float fontSize = 18;
    float lineHeight = 1.8f;
    private int firstPage;
    private int endPage;
    private int stopRenderPage;
    private boolean loading;
    private boolean loadingBefore;
    private int failedBeforePage = -1;
    private boolean userScrolled;
    int currentPage = -1;
    private int pendingScrollPage = -1;
    private String keyword;
    private int hitPage = -1;
    OnTapListener tapListener;
    BookmarkChecker bookmarkChecker;
    OnBookmarkToggleListener bookmarkToggleListener;
    OnPageChangedListener pageChangedListener;
    private AnnotationProvider annotationProvider;
    OnAnnotationClickListener annotationClickListener;

    public ReflowView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public ReflowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new ReflowViewBridge(this), "ReflowBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                scrollToPage(startPage);
            }
        });
    }

    /** Book name, category, language and number are the engine's inputs for the book's pages. */
    public void initialize(MuPDFCore core, int page, int colorTheme, String bookName, int bookCategory,
            String bookLanguage, String bookNumber) {
        cleanup();
        this.core = core;
        this.startPage = Math.max(0, page);
        this.colorTheme = colorTheme;
        this.bookName = bookName;
        this.bookCategory = bookCategory;
        this.bookLanguage = bookLanguage;
        this.bookNumber = bookNumber;
        ReflowHtmlProcessor.resetBodyFontSizeCache();
    }

    public void setOnTapListener(OnTapListener l) { tapListener = l; }

    public void setBookmarkChecker(BookmarkChecker c) { bookmarkChecker = c; }

    public void setOnBookmarkToggleListener(OnBookmarkToggleListener l) { bookmarkToggleListener = l; }

    public void setOnPageChangedListener(OnPageChangedListener l) { pageChangedListener = l; }

    public void setAnnotationProvider(AnnotationProvider p) { annotationProvider = p; }

    public void setOnAnnotationClickListener(OnAnnotationClickListener l) { annotationClickListener = l; }

    /** Loads the framework page; the start page goes in once it has loaded. */
    public void loadInitialPages() {
        boolean hideFrames = getContext().getSharedPreferences("default", 0).getBoolean("reader_highlighter_style", true);
        loadDataWithBaseURL(null, ReflowHtmlProcessor.getFrameworkHtml(colorTheme, fontSize, lineHeight, null,
                AppSession.isReduceMotionEnabled(), hideFrames), "text/html", "utf-8", null);
    }

    /** Stops loading and forgets the shown pages. */
    public void cleanup() {
        loads.clear();
        loading = false;
        firstPage = endPage = 0;
        stopRenderPage = 0;
        currentPage = -1;
        pendingScrollPage = -1;
        failedBeforePage = -1;
        userScrolled = false;
        keyword = null;
        hitPage = -1;
    }

    /** True when the last scroll came from the user's finger rather than from scrollToPage. */
    public boolean isUserScrolled() {
        return userScrolled;
    }

    /** The first page that could not be loaded (pages from it on are not shown), or 0 while all load. */
    public int getStopRenderPage() {
        return stopRenderPage;
    }

    public void setColorTheme(int theme) {
        colorTheme = theme;
        evaluateJavascript("document.body.classList.remove(" + ReflowHtmlProcessor.ALL_THEME_CLASSES_JS + ");"
                + "document.body.className += ' " + ReflowHtmlProcessor.themeBodyClass(theme) + "';", null);
    }

    public void scrollToPage(int page) {
        if (core == null) return;
        userScrolled = false;
        int count = pageLimit();
        if (count <= 0) return;
        page = Math.max(0, Math.min(page, count - 1));
        if (page >= firstPage && page < endPage) {
            evaluateJavascript(scrollJs(page), null);
            return;
        }
        loads.clear();
        loading = false;
        evaluateJavascript("document.querySelectorAll('.page').forEach(function(p) { p.remove(); });", null);
        firstPage = endPage = page;
        pendingScrollPage = page;
        loadPage(page, false);
    }

    public void search(String keyword) {
        clearSearch();
        this.keyword = keyword;
        searchForward();
    }

    public void clearSearch() {
        keyword = null;
        hitPage = -1;
        evaluateJavascript("clearSearchHighlights();", null);
    }

    public void searchForward() {
        findHit(true);
    }

    public void searchBackward() {
        findHit(false);
    }

    /** Called when loading a page's text failed: pages from that page on are not shown, or, for a page above the shown range, that page is not tried again. */
    public static void onLoadFailed(ReflowView view, Throwable error) {
        Log.w("ReflowView", "page text load failed", error);
        view.loading = false;
        if (view.loadingBefore) view.failedBeforePage = view.firstPage - 1;
        else view.stopRenderPage = Math.max(view.endPage, 1);
    }

    private int pageLimit() {
        int count = core.countPages();
        return stopRenderPage > 0 ? Math.min(count, stopRenderPage) : count;
    }

    boolean isBookmarked(int page) {
        return bookmarkChecker != null && bookmarkChecker.isPageBookmarked(page);
    }

    void showBookmark(int page) {
        evaluateJavascript(String.format(Locale.ROOT, "setBookmarkState(%d, %b);", page, isBookmarked(page)), null);
    }

    private static String scrollJs(int page) {
        return "document.querySelector('.page[data-page=\"" + page + "\"]').scrollIntoView();";
    }

    private String searchJs(int page) {
        return String.format(Locale.ROOT, "clearSearchHighlights();highlightSearch(%d, %s);scrollToFirstSearchHighlight();",
                page, JSONObject.quote(keyword));
    }

    private void loadPage(final int page, final boolean before) {
        if (loading || core == null) return;
        loading = true;
        loadingBefore = before;
        final MuPDFCore c = core;
        loads.add(Single.fromCallable(() -> ReflowHtmlProcessor.processBodyOnlyV2(new String(c.html(page), StandardCharsets.UTF_8),
                        bookName, page, bookCategory, bookLanguage, bookNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(html -> onPageLoaded(page, before, html), e -> onLoadFailed(this, e)));
    }

    /** Puts the page in with its ribbon and notes, and fills the view on to two screens below its top. */
    private void onPageLoaded(int page, boolean before, String html) {
        loading = false;
        if (before) firstPage = page;
        else endPage = page + 1;
        StringBuilder js = new StringBuilder(String.format(Locale.ROOT, "insertPage(%d, %s);", page, JSONObject.quote(html)));
        js.append(String.format(Locale.ROOT, "setBookmarkState(%d, %b);", page, isBookmarked(page)));
        List annotations = annotationProvider != null ? annotationProvider.getAnnotationsForPage(page) : null;
        if (annotations != null) {
            for (Object o : annotations) {
                com.fenvotix.reader.bean.Annotation a = (com.fenvotix.reader.bean.Annotation) o;
                js.append(String.format(Locale.ROOT, "highlightText(%d, %s, %d);", page, JSONObject.quote(a.content), a.local_id));
            }
        }
        if (page == hitPage && keyword != null) js.append(searchJs(page));
        else if (page == pendingScrollPage) js.append(scrollJs(page));
        if (page == pendingScrollPage) pendingScrollPage = -1;
        js.append("document.documentElement.scrollHeight - window.scrollY < 2 * window.innerHeight");
        evaluateJavascript(js.toString(), more -> {
            if ("true".equals(more) && endPage < pageLimit()) loadPage(endPage, false);
        });
    }

    /** Moves to the next (or previous) page holding the keyword, looking through the pages off the main thread. */
    private void findHit(final boolean forward) {
        if (keyword == null || keyword.isEmpty() || core == null) return;
        final MuPDFCore c = core;
        final String key = keyword;
        final int fromPage = hitPage >= 0 ? hitPage + (forward ? 1 : -1) : Math.max(currentPage, 0);
        final int count = pageLimit();
        loads.add(Single.fromCallable(() -> {
            for (int p = fromPage; p >= 0 && p < count; p += forward ? 1 : -1) {
                if (c.searchPage(p, key).length > 0) return p;
            }
            return -1;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(hit -> {
            if (hit < 0) return;
            hitPage = hit;
            scrollToPage(hit);
            if (hit >= firstPage && hit < endPage) evaluateJavascript(searchJs(hit), null);
        }, e -> Log.w("ReflowView", "search failed", e)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) userScrolled = true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (core == null || endPage == firstPage || pendingScrollPage >= 0) return;
        if (computeVerticalScrollRange() - t < getHeight() * 2 && endPage < pageLimit()) loadPage(endPage, false);
        else if (t < getHeight() && firstPage > 0 && firstPage - 1 != failedBeforePage) loadPage(firstPage - 1, true);
    }
}
