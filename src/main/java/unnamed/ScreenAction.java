// Stand-in written for CaseDispatchFunction1: ScreenAction
package unnamed;

public final class ScreenAction {
    public final ScreenEvent event;
    public final String key;
    public ScreenAction(ScreenEvent event, String key) { this.event = event; this.key = key; }
}
