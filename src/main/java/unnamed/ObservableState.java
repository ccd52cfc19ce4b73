// Stand-in written for CaseDispatchFunction1: ObservableState
package unnamed;

public interface ObservableState {
    Object getValue();
    void setValue(Object value);
}
