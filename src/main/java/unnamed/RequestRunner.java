// Stand-in written for CaseDispatchFunction1: RequestRunner
package unnamed;

public abstract class RequestRunner {
    public android.os.Handler handler;
    public HandlerRequest currentRequest;
    public abstract void start();
    /** The request timed out: it is dropped. */
    public void onTimeout() { currentRequest = null; }
}
