// Stand-in written for CaseDispatchFunction1: HandlerOwner
package unnamed;

public class HandlerOwner {
    public android.os.Handler handler;
}
