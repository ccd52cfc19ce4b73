// Stand-in for SwipyRefreshLayout, which no registry serves; its direction and listener are the app's VerticalEdge and EdgeListener.
package com.omadahealth.github.swipyrefreshlayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import unnamed.EdgeListener;
import unnamed.VerticalEdge;

/**
 * Unlike the library's layout, which extends ViewGroup and measures and places its content child
 * and spinner itself, this stub extends FrameLayout and leaves child layout to it.
 */
public class SwipyRefreshLayout extends FrameLayout {
    /** True while refreshing. */
    public boolean j;
    /** The progress circle whose offset SwipeOffsetAnimation moves. */
    public final unnamed.ProgressIndicator y = new unnamed.ProgressIndicator();
    private final VerticalEdge direction;
    private final ProgressBar progress;
    private final int touchSlop;
    private final int trigger;
    private EdgeListener listener;
    private VerticalEdge dragging;
    private float downY;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int value = attrs == null ? 0
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "srl_direction", 0);
        VerticalEdge dir = VerticalEdge.TOP;
        for (VerticalEdge e : VerticalEdge.values()) {
            if (e.value == value) dir = e;
        }
        direction = dir;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (64 * getResources().getDisplayMetrics().density);
        // This stub uses a plain ProgressBar that stays hidden during the drag and shows only once
        // refreshing starts. The library instead draws a circular spinner that follows the finger
        // while pulling.
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    public void setOnRefreshListener(EdgeListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        j = refreshing;
        progress.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) progress.bringToFront();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || j) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = null;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = edge(ev.getY() - downY);
        }
        return dragging != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || j) return false;
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging == null) dragging = edge(dy);
                break;
            case MotionEvent.ACTION_UP:
                if (dragging != null && (dragging == VerticalEdge.TOP ? dy : -dy) > trigger) {
                    ((LayoutParams) progress.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL
                            | (dragging == VerticalEdge.TOP ? Gravity.TOP : Gravity.BOTTOM);
                    progress.requestLayout();
                    setRefreshing(true);
                    if (listener != null) listener.onEdgeReached(dragging);
                }
                dragging = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = null;
                break;
        }
        return true;
    }

    private VerticalEdge edge(float dy) {
        View target = null;
        for (int i = 0; i < getChildCount() && target == null; i++) {
            if (getChildAt(i) != progress) target = getChildAt(i);
        }
        if (target == null) return null;
        if (dy > touchSlop && direction != VerticalEdge.BOTTOM && !target.canScrollVertically(-1)) {
            return VerticalEdge.TOP;
        }
        if (dy < -touchSlop && direction != VerticalEdge.TOP && !target.canScrollVertically(1)) {
            return VerticalEdge.BOTTOM;
        }
        return null;
    }
}
