package com.artifex.mupdfdemo;

// Stand-in for MuPDF's PageView, which no registry serves: shows one page's bitmap scaled to fit (in display modes 2
// and 3, its content crop scaled to the view), with the page's highlights, search boxes and text selection drawn over
// it; a tap on a highlight opens its tip.

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvotix.reader.bean.AnnotationDetail;
import com.fenvotix.reader.event.AnnUpdate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppSession;

public class PageView extends ViewGroup {
    private static final float BITMAP_SCALE = 1.5f;

    protected final MuPDFCore mCore;
    protected int mPageNumber;
    protected PointF mSize = new PointF(612f, 792f);
    protected RectF[] mSearchBoxes;
    protected RectF mSelectBox;
    protected Runnable mChangeReporter;
    private final ImageView mEntire;
    private final View mOverlay;
    private final Paint mPaint = new Paint();
    private Bitmap mBitmap;
    private CropGeometry.Result mCrop;

    public PageView(Context context, MuPDFCore core) {
        super(context);
        mCore = core;
        mEntire = new ImageView(context);
        mEntire.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mEntire);
        mOverlay = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                canvas.scale(getWidth() / mSize.x, getHeight() / mSize.y);
                drawOverlay(canvas, 1f);
            }
        };
        addView(mOverlay);
    }

    public void setPage(int page, PointF size) {
        mPageNumber = page;
        mSize = size;
        mSearchBoxes = null;
        mSelectBox = null;
        update();
        requestLayout();
    }

    /** Draws the page again, e.g. after a theme or annotation change. */
    public void update() {
        int theme = ReaderColorTheme.get(getContext());
        Bitmap old = mBitmap;
        mBitmap = mCore.drawPage(mPageNumber, Math.max(1, Math.round(mSize.x * BITMAP_SCALE)),
                Math.max(1, Math.round(mSize.y * BITMAP_SCALE)),
                ReaderColorTheme.backgroundColor(theme, 0xFFFFFFFF), ReaderColorTheme.textColor(theme));
        mEntire.setImageBitmap(mBitmap);
        if (old != null) old.recycle();
        mOverlay.invalidate();
    }

    protected boolean hasBitmap() {
        return mBitmap != null;
    }

    public void releaseResources() {
        mEntire.setImageBitmap(null);
        if (mBitmap != null) mBitmap.recycle();
        mBitmap = null;
    }

    public void applyColorTheme() {
        update();
    }

    public void onDeleteAnnotation(com.fenvotix.reader.bean.Annotation annot) {
        EventBus.getDefault().post(new AnnUpdate(annot, -1));
        if (mChangeReporter != null) {
            mChangeReporter.run();
        } else {
            mOverlay.invalidate();
        }
    }

    public void setSearchBoxes(RectF[] searchBoxes) {
        mSearchBoxes = searchBoxes;
        mOverlay.invalidate();
    }

    /** Points are in the parent's coordinates: (x0, y0) where the drag began, (x1, y1) where it is now. */
    public void selectText(float x0, float y0, float x1, float y1) {
        float sx = mEntire.getWidth() / mSize.x, sy = mEntire.getHeight() / mSize.y;
        float left = getLeft() + mEntire.getLeft(), top = getTop() + mEntire.getTop();
        float ax = (x0 - left) / sx, ay = (y0 - top) / sy;
        float bx = (x1 - left) / sx, by = (y1 - top) / sy;
        mSelectBox = ay <= by ? new RectF(ax, ay, bx, by) : new RectF(bx, by, ax, ay);
        mOverlay.invalidate();
    }

    protected void clearSelection() {
        mSelectBox = null;
        mOverlay.invalidate();
    }

    /**
     * One box per line touched by the selection, holding the selected words joined by spaces. The first
     * line starts at the drag's start x and the last line ends at its end x.
     */
    protected List<TextWord> selectedLines() {
        List<TextWord> out = new ArrayList<>();
        RectF box = mSelectBox;
        if (box == null) return out;
        for (TextWord[] line : mCore.textLines(mPageNumber)) {
            RectF lr = new RectF();
            for (TextWord w : line) lr.union(w);
            if (lr.bottom <= box.top || lr.top >= box.bottom) continue;
            boolean first = lr.top < box.top, last = lr.bottom > box.bottom;
            float start = first ? (last ? Math.min(box.left, box.right) : box.left) : -Float.MAX_VALUE;
            float end = last ? (first ? Math.max(box.left, box.right) : box.right) : Float.MAX_VALUE;
            TextWord sel = null;
            for (TextWord w : line) {
                if (w.right <= start || w.left >= end) continue;
                if (sel == null) {
                    sel = new TextWord();
                } else {
                    sel.w += " ";
                }
                sel.union(w);
                sel.w += w.w;
            }
            if (sel != null) out.add(sel);
        }
        return out;
    }

    /** A tap on a highlight opens the fork's tip for it (MarkupPopEditor: edit its note, delete it). */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        com.fenvotix.reader.bean.Annotation hit = annotationAt((e.getX() - mEntire.getLeft()) * mSize.x / mEntire.getWidth(),
                (e.getY() - mEntire.getTop()) * mSize.y / mEntire.getHeight());
        if (hit != null && e.getActionMasked() == MotionEvent.ACTION_UP) {
            new MarkupPopEditor().show(this, this, hit);
        }
        return hit != null;
    }

    private com.fenvotix.reader.bean.Annotation annotationAt(float x, float y) {
        List<com.fenvotix.reader.bean.Annotation> annots;
        try {
            annots = mCore.getPageAnnotations(mPageNumber);
        } catch (RuntimeException e) {
            return null;
        }
        for (com.fenvotix.reader.bean.Annotation a : annots) {
            if (a.position == null || a.position.points == null) continue;
            for (RectF r : boxes(a.position.points)) {
                if (r.contains(x, y)) return a;
            }
        }
        return null;
    }

    private static List<RectF> boxes(AnnotationDetail.PointSerilize[] pts) {
        List<RectF> out = new ArrayList<>();
        for (int i = 0; i + 3 < pts.length; i += 4) {
            RectF r = new RectF(pts[i].x, pts[i].y, pts[i].x, pts[i].y);
            for (int j = 1; j < 4; j++) r.union(pts[i + j].x, pts[i + j].y);
            out.add(r);
        }
        return out;
    }

    private void drawOverlay(Canvas canvas, float scale) {
        List<com.fenvotix.reader.bean.Annotation> annots;
        try {
            annots = mCore.getPageAnnotations(mPageNumber);
        } catch (RuntimeException e) {
            // the annotation set is not loaded yet
            annots = null;
        }
        mPaint.setColor(0x66FFEB3B);
        if (annots != null) {
            for (com.fenvotix.reader.bean.Annotation a : annots) {
                if (a.position == null || a.position.points == null) continue;
                for (RectF r : boxes(a.position.points)) drawBox(canvas, r, scale);
            }
        }
        mPaint.setColor(0x553F7FFF);
        if (mSearchBoxes != null) {
            for (RectF r : mSearchBoxes) drawBox(canvas, r, scale);
        }
        mPaint.setColor(0x5533B5E5);
        for (RectF r : selectedLines()) drawBox(canvas, r, scale);
    }

    private void drawBox(Canvas canvas, RectF r, float scale) {
        canvas.drawRect(r.left * scale, r.top * scale, r.right * scale, r.bottom * scale, mPaint);
    }

    /**
     * Fits the page to the space given; in display modes 2 (fill: each axis stretched) and 3 (zoom to content:
     * uniform) the view is the published content crop instead, and the whole page is laid out behind it, shifted
     * to the crop's place on the scaled page.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int vw = MeasureSpec.getSize(widthMeasureSpec), vh = MeasureSpec.getSize(heightMeasureSpec);
        int mode = AppSession.getReaderDisplayMode();
        RectF crop = ContentCropHolder.getCropState() == ContentCropHolder.CROP_READY ? ContentCropHolder.getCrop() : null;
        mCrop = (mode == 2 || mode == 3) && crop != null ? CropGeometry.compute(crop.left, crop.top, crop.right,
                crop.bottom, mSize.x, mSize.y, vw, vh, mode == 2) : null;
        float scale = Math.min(vw / mSize.x, vh / mSize.y);
        int w = Math.round(mSize.x * scale), h = Math.round(mSize.y * scale);
        setMeasuredDimension(mCrop != null ? mCrop.sizeW : w, mCrop != null ? mCrop.sizeH : h);
        int ws = MeasureSpec.makeMeasureSpec(mCrop != null ? mCrop.fullPageScaledW : w, MeasureSpec.EXACTLY);
        int hs = MeasureSpec.makeMeasureSpec(mCrop != null ? mCrop.fullPageScaledH : h, MeasureSpec.EXACTLY);
        mEntire.measure(ws, hs);
        mOverlay.measure(ws, hs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = mCrop != null ? -mCrop.patchX : 0, y = mCrop != null ? -mCrop.patchY : 0;
        mEntire.layout(x, y, x + mEntire.getMeasuredWidth(), y + mEntire.getMeasuredHeight());
        mOverlay.layout(x, y, x + mOverlay.getMeasuredWidth(), y + mOverlay.getMeasuredHeight());
    }
}
