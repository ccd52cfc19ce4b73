// Stand-in written for CaseDispatchFunction1: ConfirmationResultHandler
package unnamed;

public class ConfirmationResultHandler {
    public SavedValues savedState;
    public String parametersKey;
    public Definition definition;
    public interface Definition {
        ConfirmationResult toResult(Object confirmationOption, Object confirmationArgs, Object launcherArgs, android.os.Parcelable result);
    }
}
