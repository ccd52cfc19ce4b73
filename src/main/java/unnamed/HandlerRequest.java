// Stand-in written for CaseDispatchFunction1: HandlerRequest
package unnamed;

public final class HandlerRequest {
    public final String key;
    public final android.os.Handler handler;
    public HandlerRequest(String key, android.os.Handler handler) { this.key = key; this.handler = handler; }
}
