// Stand-in written for CaseDispatchFunction1: DragStateHolder
package unnamed;

public class DragStateHolder {
    public Object velocityState;
    public Object packVelocity(float velocity) { return velocity; }
}
