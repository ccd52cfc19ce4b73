// Stand-in written for CaseDispatchFunction1: ToggleController
package unnamed;

public class ToggleController {
    public Object toggleTarget;
}
