// Request handler bound to a context and session configuration (ProvidingFactory kind 1).
package unnamed;

import android.content.Context;

public class ContextRequestHandler {
    public final Context context;
    public final RequestHandler requestHandler;
    public final SessionConfig config;

    public ContextRequestHandler(Context context, RequestHandler requestHandler, SessionConfig config) {
        this.context = context;
        this.requestHandler = requestHandler;
        this.config = config;
    }
}
