// Stand-in written for CaseDispatchFunction1: Parameters
package unnamed;

public class Parameters {
    public Object confirmationOption;
    public Object confirmationArgs;
    public Object launcherArgs;
}
