// Stand-in written for CaseDispatchFunction1: ScreenEvent
package unnamed;

public class ScreenEvent {
}
