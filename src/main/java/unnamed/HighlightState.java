// Stand-in written for CaseDispatchFunction1: HighlightState
package unnamed;

public class HighlightState {
    public Object activeState;
    public Object selectedState;
}
