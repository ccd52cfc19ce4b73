// Stand-in written for CaseDispatchFunction1: ScrollableElementNode
package unnamed;

public class ScrollableElementNode {
    public boolean reverseDirection;
    public androidx.compose.foundation.gestures.Orientation orientation;
}
