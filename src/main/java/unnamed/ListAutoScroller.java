package unnamed;

/** Scrolls targetView while a touch is held near its edge. */
public abstract class ListAutoScroller {
    public final AutoScrollListView targetView;
    public final AutoScrollListView listTarget;
    public final ScrollRamp scroller = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(AutoScrollListView targetView) {
        this.targetView = targetView;
        this.listTarget = targetView;
    }

    /** Whether there is still something to scroll in the current direction. */
    public abstract boolean shouldAnimate();
}
