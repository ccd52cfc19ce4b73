package unnamed;

/** A scrollable element: its orientation and the controller that scrolls it. */
public class ScrollableNode {
    public Object orientation;
    public ScrollController controller;
}
