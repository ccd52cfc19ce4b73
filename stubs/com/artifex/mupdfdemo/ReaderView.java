package com.artifex.mupdfdemo;

// Stand-in for MuPDF's ReaderView, which no registry serves: shows the adapter's view for the current index
// (and the next one beside it in dual-page mode), moves by page on fling, zooms the current page on pinch and
// pans it while zoomed. Subclasses hook in through the protected on* methods.

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import java.util.ArrayDeque;

public class ReaderView extends ViewGroup
        implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    public interface ViewMapper {
        void applyToView(View view);
    }

    private static final float MAX_SCALE = 5f;

    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleGestureDetector;
    private final SparseArray<View> mChildViews = new SparseArray<>();
    private final ArrayDeque<View> mViewCache = new ArrayDeque<>();
    private Adapter mAdapter;
    private int mCurrent;
    private boolean mRevert;
    private boolean mDualPage;
    private boolean mLongPressed;
    private float mScale = 1f;
    private float mXScroll, mYScroll;

    public ReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, this);
        mScaleGestureDetector = new ScaleGestureDetector(context, this);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        refresh(false);
    }

    public boolean getRevert() {
        return mRevert;
    }

    public void setRevert(boolean revert) {
        mRevert = revert;
    }

    public void setReduceMotion(boolean reduceMotion) {
        // page moves are never animated here
    }

    public boolean isDualPageMode() {
        return mDualPage;
    }

    public void setDualPageMode(boolean dualPage) {
        mDualPage = dualPage;
        refresh(false);
    }

    public int getDisplayedViewIndex() {
        return mCurrent;
    }

    /** Indexes outside the adapter are ignored. */
    public void setDisplayedViewIndex(int i) {
        if (mAdapter == null || i < 0 || i >= mAdapter.getCount()) return;
        onMoveOffChild(mCurrent);
        mCurrent = i;
        onMoveToChild(i);
        resetZoom();
        requestLayout();
    }

    /**
     * The move happens at once in this stub; MuPDF's ReaderView slides the next page onto the
     * screen with an animation.
     */
    public void moveToNext() {
        setDisplayedViewIndex(mCurrent + 1);
    }

    public void moveToPrevious() {
        setDisplayedViewIndex(mCurrent - 1);
    }

    public void dualPageMoveForward() {
        if (mAdapter != null) setDisplayedViewIndex(Math.min(mCurrent + 2, mAdapter.getCount() - 1));
    }

    public void dualPageMoveBackward() {
        setDisplayedViewIndex(Math.max(mCurrent - 2, 0));
    }

    /** Drops every page view so the next layout asks the adapter again. */
    public void refresh(boolean reflow) {
        // The reflow argument is ignored in this stub; MuPDF's ReaderView stores it and switches
        // between page and reflow layout.
        resetZoom();
        for (int i = 0; i < mChildViews.size(); i++) recycle(mChildViews.valueAt(i));
        mChildViews.clear();
        removeAllViewsInLayout();
        requestLayout();
    }

    public void resetupChildren() {
        for (int i = 0; i < mChildViews.size(); i++) onChildSetup(mChildViews.keyAt(i), mChildViews.valueAt(i));
    }

    public void applyToChildren(ViewMapper mapper) {
        for (int i = 0; i < mChildViews.size(); i++) mapper.applyToView(mChildViews.valueAt(i));
    }

    public View getView(int i) {
        return mChildViews.get(i);
    }

    /** The page view under (x, y), else the current page's view. */
    public View getViewAtPosition(float x, float y) {
        for (int i = 0; i < mChildViews.size(); i++) {
            View v = mChildViews.valueAt(i);
            if (x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom()) return v;
        }
        return getView(mCurrent);
    }

    public void enableLongClick(boolean enable) {
        mGestureDetector.setIsLongpressEnabled(enable);
    }

    protected void onChildSetup(int i, View v) {}

    protected void onMoveToChild(int i) {}

    protected void onMoveOffChild(int i) {}

    protected void onSettle(View v) {}

    protected void onUnsettle(View v) {}

    protected void onNotInUse(View v) {}

    protected void onScaleChild(View v, Float scale) {}

    protected void onFlingToLeft(int page) {}

    protected void onFlingToRight(int page) {}

    protected void onLongPressUp(MotionEvent e) {}

    private void resetZoom() {
        mScale = 1f;
        mXScroll = mYScroll = 0;
    }

    private void recycle(View v) {
        onNotInUse(v);
        mViewCache.add(v);
    }

    public boolean onDown(MotionEvent e) {
        return true;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // While zoomed, a fling does nothing in this stub, whereas MuPDF's ReaderView lets the
        // zoomed page glide on with a scroller.
        if (mScale > 1f || Math.abs(velocityX) < Math.abs(velocityY)) return true;
        if (velocityX < 0) {
            if (mDualPage) dualPageMoveForward(); else moveToNext();
            onFlingToLeft(mCurrent);
        } else {
            if (mDualPage) dualPageMoveBackward(); else moveToPrevious();
            onFlingToRight(mCurrent);
        }
        return true;
    }

    public void onLongPress(MotionEvent e) {
        mLongPressed = true;
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mScale > 1f) {
            mXScroll -= distanceX;
            mYScroll -= distanceY;
            requestLayout();
        }
        return true;
    }

    public void onShowPress(MotionEvent e) {}

    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    public boolean onScaleBegin(ScaleGestureDetector detector) {
        View v = getView(mCurrent);
        if (v != null) onUnsettle(v);
        return true;
    }

    public boolean onScale(ScaleGestureDetector detector) {
        // The page stays centred as it zooms in this stub; MuPDF's ReaderView scales about the
        // pinch's focus point.
        float scale = Math.max(1f, Math.min(mScale * detector.getScaleFactor(), MAX_SCALE));
        View v = getView(mCurrent);
        if (scale != mScale && v != null) {
            mScale = scale;
            onScaleChild(v, scale);
            requestLayout();
        }
        return true;
    }

    public void onScaleEnd(ScaleGestureDetector detector) {}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleGestureDetector.onTouchEvent(event);
        if (!mScaleGestureDetector.isInProgress()) mGestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mLongPressed) {
            mLongPressed = false;
            onLongPressUp(event);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the current view, and its neighbour in dual-page mode, is laid out in this stub;
        // MuPDF's ReaderView also lays out the pages on either side, so an unzoomed drag can slide
        // between them.
        if (mAdapter == null) return;
        int slots = mDualPage ? 2 : 1;
        int shown = Math.min(slots, mAdapter.getCount() - mCurrent);
        for (int i = mChildViews.size() - 1; i >= 0; i--) {
            int index = mChildViews.keyAt(i);
            if (index < mCurrent || index >= mCurrent + shown) {
                View v = mChildViews.valueAt(i);
                removeViewInLayout(v);
                recycle(v);
                mChildViews.removeAt(i);
            }
        }
        int slotW = getWidth() / slots, h = getHeight();
        for (int k = 0; k < shown; k++) {
            int index = mCurrent + k;
            View v = mChildViews.get(index);
            if (v == null) {
                v = mAdapter.getView(index, mViewCache.poll(), this);
                LayoutParams lp = v.getLayoutParams();
                addViewInLayout(v, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
                mChildViews.put(index, v);
                onChildSetup(index, v);
            }
            v.measure(MeasureSpec.makeMeasureSpec((int) (slotW * mScale), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec((int) (h * mScale), MeasureSpec.AT_MOST));
            int cw = v.getMeasuredWidth(), ch = v.getMeasuredHeight();
            int maxX = Math.max(0, (cw - slotW) / 2), maxY = Math.max(0, (ch - h) / 2);
            mXScroll = Math.max(-maxX, Math.min(mXScroll, maxX));
            mYScroll = Math.max(-maxY, Math.min(mYScroll, maxY));
            int left = k * slotW + (slotW - cw) / 2 + (int) mXScroll, top = (h - ch) / 2 + (int) mYScroll;
            v.layout(left, top, left + cw, top + ch);
            onSettle(v);
        }
    }
}
