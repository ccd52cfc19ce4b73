package com.fenvotix.ui.pdf.reader.reflow;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.ReaderColorTheme;
import com.artifex.mupdfdemo.TextWord;

import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The reader's reflow mode: each PDF page's text, taken from the core, shown as plain wrapped text under a page
 * header (tap the header to toggle the page's bookmark), followed by the page's annotations (tap one to open it).
 * Pages load around the start page and further pages load as the user scrolls to either end.
 */
public class ReflowView extends ScrollView {
    public interface OnTapListener { void onSingleTap(); }
    public interface BookmarkChecker { boolean isPageBookmarked(int pageIndex); }
    public interface OnBookmarkToggleListener { void onBookmarkToggled(int pageIndex, boolean isBookmarked); }
    public interface OnPageChangedListener { void onPageChanged(int pageIndex); }
    public interface AnnotationProvider { List getAnnotationsForPage(int pageIndex); }
    public interface OnAnnotationClickListener { void onAnnotationClick(int localId); }

    private final LinearLayout pages;
    private final CompositeDisposable loads = new CompositeDisposable();
    private final GestureDetector gestures;
    private MuPDFCore core;
    private int startPage;
    private int firstPage;
    private int endPage;
    private int stopRenderPage;
    private boolean loading;
    private boolean userScrolled;
    private int currentPage = -1;
    private int pendingScrollPage = -1;
    private int textColor = Color.BLACK;
    private String keyword;
    private int hitPage = -1;
    private int hitIndex = -1;
    private OnTapListener tapListener;
    private BookmarkChecker bookmarkChecker;
    private OnBookmarkToggleListener bookmarkToggleListener;
    private OnPageChangedListener pageChangedListener;
    private AnnotationProvider annotationProvider;
    private OnAnnotationClickListener annotationClickListener;

    public ReflowView(Context context) {
        this(context, null);
    }

    public ReflowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        pages.setPadding(pad, pad, pad, pad);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (tapListener != null) tapListener.onSingleTap();
                return true;
            }
        });
    }

    /** Book name, category, language and number identify the book to the caller only; the view does not show them. */
    public void initialize(MuPDFCore core, int page, int colorTheme, String bookName, int bookCategory,
            String bookLanguage, String bookNumber) {
        cleanup();
        this.core = core;
        this.startPage = Math.max(0, page);
        setColorTheme(colorTheme);
    }

    public void setOnTapListener(OnTapListener l) { tapListener = l; }

    public void setBookmarkChecker(BookmarkChecker c) { bookmarkChecker = c; }

    public void setOnBookmarkToggleListener(OnBookmarkToggleListener l) { bookmarkToggleListener = l; }

    public void setOnPageChangedListener(OnPageChangedListener l) { pageChangedListener = l; }

    public void setAnnotationProvider(AnnotationProvider p) { annotationProvider = p; }

    public void setOnAnnotationClickListener(OnAnnotationClickListener l) { annotationClickListener = l; }

    public void loadInitialPages() {
        scrollToPage(startPage);
    }

    /** Stops loading and drops the shown pages. */
    public void cleanup() {
        loads.clear();
        loading = false;
        pages.removeAllViews();
        firstPage = endPage = 0;
        stopRenderPage = 0;
        currentPage = -1;
        pendingScrollPage = -1;
        userScrolled = false;
        keyword = null;
        hitPage = hitIndex = -1;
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
        int background = ReaderColorTheme.backgroundColor(theme, Color.WHITE);
        textColor = ColorUtils.calculateLuminance(background) > 0.5 ? Color.BLACK : Color.WHITE;
        setBackgroundColor(background);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            if (child instanceof TextView) ((TextView) child).setTextColor(textColor);
            else if (child instanceof LinearLayout) {
                LinearLayout block = (LinearLayout) child;
                for (int j = 0; j < block.getChildCount(); j++) ((TextView) block.getChildAt(j)).setTextColor(textColor);
            }
        }
    }

    public void scrollToPage(int page) {
        if (core == null) return;
        userScrolled = false;
        int count = pageLimit();
        if (count <= 0) return;
        page = Math.max(0, Math.min(page, count - 1));
        if (page >= firstPage && page < endPage) {
            scrollTo(0, blockOf(page).getTop() + pages.getPaddingTop());
            return;
        }
        loads.clear();
        loading = false;
        pages.removeAllViews();
        firstPage = endPage = page;
        pendingScrollPage = page;
        loadPage(page, false);
    }

    public void search(String keyword) {
        this.keyword = keyword;
        hitPage = currentPage;
        hitIndex = -1;
        highlightAll();
        searchForward();
    }

    public void clearSearch() {
        keyword = null;
        hitPage = hitIndex = -1;
        highlightAll();
    }

    public void searchForward() {
        findHit(true);
    }

    public void searchBackward() {
        findHit(false);
    }

    /** Called when loading a page's text failed: pages from that page on are not shown. */
    public static void onLoadFailed(ReflowView view, Throwable error) {
        Log.w("ReflowView", "page text load failed", error);
        view.loading = false;
        view.stopRenderPage = Math.max(view.endPage, 1);
    }

    private int pageLimit() {
        int count = core.countPages();
        return stopRenderPage > 0 ? Math.min(count, stopRenderPage) : count;
    }

    private LinearLayout blockOf(int page) {
        return (LinearLayout) pages.getChildAt(page - firstPage);
    }

    private void loadPage(final int page, final boolean before) {
        if (loading || core == null) return;
        loading = true;
        final MuPDFCore c = core;
        loads.add(Single.fromCallable(() -> pageText(c, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> onPageLoaded(page, before, text), e -> onLoadFailed(this, e)));
    }

    private void onPageLoaded(int page, boolean before, String text) {
        loading = false;
        final LinearLayout block = buildBlock(page, text);
        if (before) {
            pages.addView(block, 0);
            firstPage = page;
            block.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    block.removeOnLayoutChangeListener(this);
                    scrollBy(0, b - t);
                }
            });
        } else {
            pages.addView(block);
            endPage = page + 1;
        }
        post(() -> {
            if (pendingScrollPage >= firstPage && pendingScrollPage < endPage) {
                scrollTo(0, blockOf(pendingScrollPage).getTop() + pages.getPaddingTop());
                pendingScrollPage = -1;
            }
            onScrollChanged(getScrollX(), getScrollY(), getScrollX(), getScrollY());
        });
    }

    private LinearLayout buildBlock(final int page, String text) {
        LinearLayout block = new LinearLayout(getContext());
        block.setOrientation(LinearLayout.VERTICAL);
        final TextView header = new TextView(getContext());
        header.setTextColor(textColor);
        header.setGravity(android.view.Gravity.CENTER);
        header.setPadding(0, 24, 0, 24);
        setHeader(header, page);
        header.setOnClickListener(v -> {
            boolean marked = !(bookmarkChecker != null && bookmarkChecker.isPageBookmarked(page));
            if (bookmarkToggleListener != null) bookmarkToggleListener.onBookmarkToggled(page, marked);
            setHeader(header, page);
        });
        block.addView(header);
        TextView body = new TextView(getContext());
        body.setTextColor(textColor);
        body.setTextSize(18);
        body.setLineSpacing(0, 1.3f);
        body.setTag(text);
        body.setText(highlighted(text, page));
        block.addView(body);
        List annotations = annotationProvider != null ? annotationProvider.getAnnotationsForPage(page) : null;
        if (annotations != null) {
            for (Object o : annotations) {
                final com.fenvotix.reader.bean.Annotation a = (com.fenvotix.reader.bean.Annotation) o;
                TextView note = new TextView(getContext());
                note.setTextColor(textColor);
                note.setPadding(0, 12, 0, 12);
                note.setText("✎ " + a);
                note.setOnClickListener(v -> {
                    if (annotationClickListener != null) annotationClickListener.onAnnotationClick(a.local_id);
                });
                block.addView(note);
            }
        }
        return block;
    }

    private void setHeader(TextView header, int page) {
        boolean marked = bookmarkChecker != null && bookmarkChecker.isPageBookmarked(page);
        header.setText(String.format(Locale.ROOT, "%s %d", marked ? "★" : "☆", page + 1));
    }

    /** The page's text lines joined into paragraphs: a line much shorter than the page's longest ends one. */
    private static String pageText(MuPDFCore core, int page) {
        TextWord[][] lines = core.textLines(page);
        float widest = 0;
        for (TextWord[] line : lines) {
            if (line.length > 0) widest = Math.max(widest, line[line.length - 1].right - line[0].left);
        }
        StringBuilder sb = new StringBuilder();
        for (TextWord[] line : lines) {
            if (line.length == 0) continue;
            StringBuilder l = new StringBuilder();
            for (TextWord w : line) {
                if (l.length() > 0 && joinsWithSpace(l.charAt(l.length() - 1), w.w.charAt(0))) l.append(' ');
                l.append(w.w);
            }
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '\n'
                    && joinsWithSpace(sb.charAt(sb.length() - 1), l.charAt(0))) sb.append(' ');
            sb.append(l);
            if (line[line.length - 1].right - line[0].left < widest * 0.8f) sb.append('\n');
        }
        return sb.toString().trim();
    }

    private static boolean joinsWithSpace(char a, char b) {
        return a < 0x2E80 && b < 0x2E80;
    }

    private CharSequence highlighted(String text, int page) {
        if (keyword == null || keyword.isEmpty()) return text;
        SpannableString s = new SpannableString(text);
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            int color = page == hitPage && i == hitIndex ? 0xFFFF9800 : 0x66FFEB3B;
            s.setSpan(new BackgroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    private void highlightAll() {
        for (int p = firstPage; p < endPage; p++) {
            TextView body = (TextView) blockOf(p).getChildAt(1);
            body.setText(highlighted((String) body.getTag(), p));
        }
    }

    /** Moves to the next (or previous) hit of the keyword, looking through the pages' text off the main thread. */
    private void findHit(final boolean forward) {
        if (keyword == null || keyword.isEmpty() || core == null) return;
        final MuPDFCore c = core;
        final String key = keyword.toLowerCase(Locale.ROOT);
        final int fromPage = hitPage >= 0 ? hitPage : Math.max(currentPage, 0);
        final int fromIndex = hitPage >= 0 ? hitIndex : -1;
        final int count = pageLimit();
        loads.add(Single.fromCallable(() -> {
            for (int p = fromPage; p >= 0 && p < count; p += forward ? 1 : -1) {
                String text = pageText(c, p).toLowerCase(Locale.ROOT);
                int i;
                if (forward) i = text.indexOf(key, p == fromPage ? fromIndex + 1 : 0);
                else i = p == fromPage ? (fromIndex > 0 ? text.lastIndexOf(key, fromIndex - 1) : -1) : text.lastIndexOf(key);
                if (i >= 0) return new int[] {p, i};
            }
            return new int[] {-1, -1};
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(hit -> {
            if (hit[0] < 0) return;
            hitPage = hit[0];
            hitIndex = hit[1];
            scrollToPage(hitPage);
            highlightAll();
        }, e -> Log.w("ReflowView", "search failed", e)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) userScrolled = true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (core == null || pages.getChildCount() == 0) return;
        int y = t - pages.getPaddingTop();
        int page = firstPage;
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getBottom() > y) {
                page = firstPage + i;
                break;
            }
        }
        if (page != currentPage) {
            currentPage = page;
            if (pageChangedListener != null) pageChangedListener.onPageChanged(page);
        }
        if (pendingScrollPage >= 0) return;
        if (pages.getHeight() - t < getHeight() * 2 && endPage < pageLimit()) loadPage(endPage, false);
        else if (t < getHeight() && firstPage > 0) loadPage(firstPage - 1, true);
    }
}
