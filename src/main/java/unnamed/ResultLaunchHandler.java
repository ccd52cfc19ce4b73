// Stand-in written for CaseDispatchFunction1: ResultLaunchHandler
package unnamed;

public abstract class ResultLaunchHandler {
    public static final LaunchDefaults defaults = new LaunchDefaults();
    public ObservableState launchingState;
    public abstract Object parseResult(android.content.Intent intent);
}
