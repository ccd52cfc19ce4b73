// Stand-in written for CaseDispatchFunction1: DragCallbacks
package unnamed;

public class DragCallbacks {
    public DragStateHolder state;
}
