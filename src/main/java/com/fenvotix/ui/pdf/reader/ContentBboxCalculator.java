/*
 * Estimates the page region that holds a PDF's text and publishes a crop plus per-page text boxes
 * to ContentCropHolder. start counts the pages on the MuPDF executor and then reads a spread of
 * sample pages one at a time; each read runs on that executor, and its callback on the main thread
 * submits the next read. The union of the sampled text boxes, padded and clipped to the page,
 * becomes the crop and is announced with a CropEvent. On success the remaining pages are scanned
 * outward from the start page to publish their boxes too. Every step carries a session token and
 * stops once ContentCropHolder's current session id differs from it.
 */
package com.fenvotix.ui.pdf.reader;

import android.graphics.PointF;
import android.graphics.RectF;

import com.artifex.mupdfdemo.ContentCropHolder;
import com.artifex.mupdfdemo.MuPDFCore;
import com.artifex.mupdfdemo.MuPDFExecutor;
import com.artifex.mupdfdemo.TextWord;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.CropEvent;



import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ContentBboxCalculator {

    private static final String TAG = "ContentBboxCalculator";
    public static final float DEFAULT_TOLERANCE_PERCENT = 0.02f;
    /**
     * Padding added on each side, as a fraction of the page's width and height.
     */
    public static final float CONTENT_PADDING_RATIO = 0.02f;

    /**
     * Sampling is limited to page indices from floor(10%) to floor(90%) of the page count.
     */
    public static final float SAMPLE_RANGE_START_RATIO = 0.10f;
    public static final float SAMPLE_RANGE_END_RATIO   = 0.90f;
    public static final int   MAX_SAMPLE_PAGES        = 16;
    /**
     * With fewer usable samples than this, computeCrop returns no crop.
     */
    public static final int   MIN_VALID_SAMPLE_PAGES  = 3;

    /**
     * Immutable rectangle in page coordinates, with top above bottom as in RectF.
     */
    public static final class Bounds {
        public final float left, top, right, bottom;

        public Bounds(float left, float top, float right, float bottom) {
            this.left   = left;
            this.top    = top;
            this.right  = right;
            this.bottom = bottom;
        }

        public float width()  { return right - left; }
        public float height() { return bottom - top; }
        /**
         * Zero or negative width or height counts as empty, so degenerate word boxes are ignored.
         */
        public boolean isEmpty() { return right <= left || bottom <= top; }

        @Override
        public String toString() {
            return "Bounds(" + left + "," + top + "," + right + "," + bottom + ")";
        }
    }

    /**
     * Holds one page's text box, which is null when the page has no non-empty word box, together
     * with the page's full bounds.
     */
    public static final class PageSample {
        public final Bounds textBbox;
        public final Bounds pageBounds;

        public PageSample(Bounds textBbox, Bounds pageBounds) {
            this.textBbox   = textBbox;
            this.pageBounds = pageBounds;
        }
    }

    /**
     * crop is null when fewer than MIN_VALID_SAMPLE_PAGES samples were usable; validPageCount is
     * set either way.
     */
    public static final class SampleResult {
        public final Bounds crop;
        public final int    validPageCount;

        public SampleResult(Bounds crop, int validPageCount) {
            this.crop           = crop;
            this.validPageCount = validPageCount;
        }
    }

    private final CompositeDisposable disposables = new CompositeDisposable();
    private volatile boolean started = false;

    /**
     * Runs only once per instance; the flag is set before the null check, so a call with a null
     * core also uses up the single start.
     */
    public synchronized void start(MuPDFCore core, int startIndex) {
        if (started) return;
        started = true;
        if (core == null) return;

        // Every later step compares this token with the holder's current session id and stops on a
        // mismatch.
        int token = ContentCropHolder.startSession();
        Observable source = Observable.fromCallable(core::countPages);
        Executor executor = MuPDFExecutor.get();
        Scheduler defaultScheduler = Schedulers.computation();
        // MuPDF calls run on the MuPDF executor and results are handled on the main thread; the
        // same pattern is used for every page read.
        Disposable subscription = source.subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        pageCount -> onPageCountSuccess(core, token, startIndex, (Integer) pageCount),
                        err       -> handlePageCountError(token, (Throwable) err));
        disposables.add(subscription);
    }

    /**
     * clear cancels any pending read, and since each step is started only from the previous
     * callback, the whole chain stops; started stays true, so start will not run again.
     */
    public void dispose() { disposables.clear(); }

    private void onPageCountSuccess(MuPDFCore core, int token, int startIndex, int pageCount) {
        int[] sampleIndices = selectSamplePageIndices(pageCount);
        sampleNextPage(core, token, startIndex, pageCount, sampleIndices, 0,
                new ArrayList<>(sampleIndices.length));
    }

    private void handlePageCountError(int token, Throwable err) {
        String message = "[內文放大] 取得頁數失敗: " + err.getMessage();
        // A failed page count publishes a null crop and CropEvent(false), the same outcome as a
        // failed sampling.
        ContentCropHolder.publishCrop(token, null);
        EventBus.getDefault().post(new CropEvent(false));
    }

    // ── 抽樣階段 ───────────────────────────────────────────────────
    private void sampleNextPage(MuPDFCore core, int token, int startIndex, int pageCount,
                                int[] sampleIndices, int cursor, List<PageSample> acc) {
        // Stale session: stop without publishing anything.
        if (token != ContentCropHolder.currentSessionId()) return;
        // All samples are done, so the crop is computed from whatever was gathered; failed pages
        // are missing from acc.
        if (cursor >= sampleIndices.length) {
            SampleResult res = computeCrop(acc, CONTENT_PADDING_RATIO);
            onSampleComputed(core, token, startIndex, pageCount, sampleIndices, res);
            return;
        }

        // 每次僅提交一頁的抽樣任務
        int pageToSample = sampleIndices[cursor];
        Observable source = Observable.fromCallable(() -> readPageSample(core, pageToSample));
        Executor executor = MuPDFExecutor.get();
        Scheduler defaultScheduler = Schedulers.computation();
        Disposable subscription = source.subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        sample -> onSamplePageSuccess(acc, core, token, startIndex, pageCount, sampleIndices, cursor, (PageSample) sample),
                        err    -> onSamplePageError(pageToSample, core, token, startIndex, pageCount, sampleIndices, cursor, acc, (Throwable) err));
        disposables.add(subscription);
    }

    /**
     * Runs on the MuPDF executor. Each TextWord is read as a RectF, and the union of all non-empty
     * word boxes becomes the page's text box.
     */
    private static PageSample readPageSample(MuPDFCore core, int page) {
        PointF size = core.getPageSize(page);
        Bounds pageBounds = new Bounds(0f, 0f, size.x, size.y);
        TextWord[][] lines = core.textLines(page);
        Bounds text = null;
        if (lines != null) {
            for (TextWord[] line : lines) {
                if (line == null) continue;
                for (RectF rect : line) {
                    if (rect == null) continue;
                    Bounds b = new Bounds(rect.left, rect.top, rect.right, rect.bottom);
                    if (!b.isEmpty()) text = union(text, b);
                }
            }
        }
        return new PageSample(text, pageBounds);
    }

    private void onSamplePageSuccess(List<PageSample> acc, MuPDFCore core, int token, int startIndex, int pageCount, int[] p, int cursor, PageSample s) {
        // acc is only touched in main-thread callbacks, so the plain list needs no locking.
        acc.add(s);
        ContentCropHolder.publishPageBbox(token, p[cursor], toRectF(s.textBbox));
        sampleNextPage(core, token, startIndex, pageCount, p, cursor + 1, acc);
    }

    private void onSamplePageError(int pageToSample, MuPDFCore core, int token, int startIndex, int pageCount, int[] p, int cursor, List<PageSample> acc, Throwable err) {
        String message = "[內文放大] 第 " + pageToSample + " 頁抽樣失敗: " + err.getMessage();
        // A failed page adds nothing to acc, so it does not count toward the valid samples.
        sampleNextPage(core, token, startIndex, pageCount, p, cursor + 1, acc);
    }

    private void onSampleComputed(MuPDFCore core, int token, int startIndex, int pc, int[] p, SampleResult res) {
        boolean ok = res.crop != null;
        // The crop is published even when it is null, so the holder is updated on failure too.
        ContentCropHolder.publishCrop(token, toRectF(res.crop));
        int sampledCount = p.length;
        EventBus.getDefault().post(new CropEvent(ok));
        if (!ok) return;

        // Sampled pages are left out of the scan order, since their per-page bbox was already
        // published while sampling.
        Set<Integer> alreadyDone = new LinkedHashSet<>();
        for (int idx : p) alreadyDone.add(idx);
        List<Integer> scanOrder = buildOutwardScanOrder(pc, startIndex, alreadyDone);
        scanNextPage(core, token, scanOrder, 0);
    }

    // ── 背景掃描階段 ──────────────────────────────────────────────
    private void scanNextPage(MuPDFCore core, int token, List<Integer> order, int cursor) {
        // Ends at the end of the order or on a stale session; there is no completion event.
        if (cursor >= order.size() || token != ContentCropHolder.currentSessionId()) return;

        // 每次僅對一頁提交獨立的解析任務
        int pageToScan = order.get(cursor);

        Observable source = Observable.fromCallable(() -> readPageSample(core, pageToScan));
        Executor executor = MuPDFExecutor.get();
        Scheduler defaultScheduler = Schedulers.computation();
        Disposable subscription = source.subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        // 成功：發布該頁的內容範圍，繼續下一頁
                        result -> {
                            ContentCropHolder.publishPageBbox(token, pageToScan, toRectF(((PageSample) result).textBbox));
                            scanNextPage(core, token, order, cursor + 1);
                        },

                        // 失敗：略過該頁，繼續下一頁
                        err -> {
                            String message = "[內文放大] 第 " + pageToScan + " 頁背景掃描失敗: " + ((Throwable) err).getMessage();
                            scanNextPage(core, token, order, cursor + 1);
                        });
        disposables.add(subscription);
    }

    // ── 純函數 & 工具 ────────────────────────────────────────────────
    public static List<Integer> buildOutwardScanOrder(int pc, int start, Set<Integer> done) {
        List<Integer> order = new ArrayList<>();
        if (pc <= 0) return order;
        int clamped = clampIndex(start, pc);
        if (!done.contains(clamped)) order.add(clamped);
        for (int k = 1; k < pc; k++) {
            boolean ll = (clamped - k) >= 0, rr = (clamped + k) < pc;
            if (ll && !done.contains(clamped - k)) order.add(clamped - k);
            if (rr && !done.contains(clamped + k)) order.add(clamped + k);
            // Once both sides are out of range, no further k can add a page.
            if (!ll && !rr) break;
        }
        return order;
    }

    /**
     * Returns every index in the 10%–90% range when it has at most 16 pages, otherwise 16 evenly
     * spread indices. For example pc=3 gives 0, 1, 2, and pc=100 gives the range 10..90 (81
     * pages), which is thinned.
     */
    public static int[] selectSamplePageIndices(int pc) {
        if (pc <= 0) return new int[0];
        int start = clampIndex((int) Math.floor(pc * SAMPLE_RANGE_START_RATIO), pc);
        int end   = clampIndex((int) Math.floor(pc * SAMPLE_RANGE_END_RATIO), pc);
        if (end < start) end = start;
        int rangeLength = end - start + 1;
        if (rangeLength <= MAX_SAMPLE_PAGES) {
            int[] all = new int[rangeLength];
            for (int i = 0; i < rangeLength; i++) all[i] = start + i;
            return all;
        }
        Set<Integer> selected = new LinkedHashSet<>();
        int span = end - start;
        for (int i = 0; i < MAX_SAMPLE_PAGES; i++) {
            // i*span is integer math before the float division; for span 80 the indices are 10,
            // 15, 21, … up to 90. The LinkedHashSet keeps this order and drops repeats.
            selected.add(start + Math.round(i * span / (MAX_SAMPLE_PAGES - 1.0F)));
        }
        int[] arr = new int[selected.size()];
        int idx = 0;
        for (int page : selected) arr[idx++] = page;
        return arr;
    }

    /**
     * A sample counts only if its text box is non-empty and overlaps its own page. The clipped
     * boxes are unioned, then padded and clipped against the first valid sample's page bounds, so
     * with mixed page sizes that first page decides the limits.
     */
    public static SampleResult computeCrop(List<PageSample> samples, float paddingRatio) {
        Bounds agg = null, pb = null;
        int valid = 0;
        for (PageSample s : samples) {
            if (s == null || s.textBbox == null || s.textBbox.isEmpty()) continue;
            Bounds chipped = clip(s.textBbox, s.pageBounds);
            if (chipped == null) continue;
            valid++;
            if (pb == null) pb = s.pageBounds;
            agg = union(agg, chipped);
        }
        // For example, only 2 usable pages out of 16 give SampleResult(null, 2).
        if (valid < MIN_VALID_SAMPLE_PAGES || agg == null) return new SampleResult(null, valid);
        Bounds padded = padAndClip(agg, pb, paddingRatio);
        return new SampleResult(padded, valid);
    }

    /**
     * For a 600×800 page and ratio 0.02, px=12 and py=16, so (50,60,550,740) becomes
     * (38,44,562,756), which is then clipped to the page again.
     */
    public static Bounds padAndClip(Bounds b, Bounds pb, float ratio) {
        if (b == null || pb == null) return null;
        Bounds cl = clip(b, pb);
        if (cl == null) return null;
        float px = pb.width() * ratio, py = pb.height() * ratio;
        Bounds padded = new Bounds(cl.left - px, cl.top - py, cl.right + px, cl.bottom + py);
        Bounds res = clip(padded, pb);
        // If clipping the padded box yields nothing, the unpadded clipped box is returned instead.
        return res != null ? res : cl;
    }

    /**
     * Intersection of the two boxes, or null when the overlap has no positive width and height.
     */
    public static Bounds clip(Bounds b, Bounds pb) {
        if (b == null || pb == null) return null;
        float l = Math.max(b.left, pb.left), t = Math.max(b.top, pb.top);
        float r = Math.min(b.right, pb.right), bt = Math.min(b.bottom, pb.bottom);
        if (r <= l || bt <= t) return null;
        return new Bounds(l, t, r, bt);
    }

    /**
     * True when t lies within tr widened by r of tr's size on each side; for a 100×200 tr and
     * r=0.02 the margin is 2 horizontally and 4 vertically.
     */
    public static boolean isWithinTolerance(Bounds t, Bounds tr, float r) {
        if (t == null || tr == null) return false;
        float px = tr.width() * r, py = tr.height() * r;
        return t.left   >= tr.left   - px && t.top    >= tr.top    - py
                && t.right  <= tr.right  + px && t.bottom <= tr.bottom + py;
    }

    /**
     * Either argument may be null, so callers can start an accumulation from null.
     */
    public static Bounds union(Bounds a, Bounds b) {
        if (a == null) return b; if (b == null) return a;
        return new Bounds(Math.min(a.left, b.left), Math.min(a.top, b.top),
                Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    /**
     * Keeps v in 0..pc-1; with pc at or below 0 it always returns 0.
     */
    private static int clampIndex(int v, int pc) {
        int max = Math.max(0, pc - 1);
        return Math.max(0, Math.min(v, max));
    }

    private static RectF toRectF(Bounds b) {
        return b == null ? null : new RectF(b.left, b.top, b.right, b.bottom);
    }
}
