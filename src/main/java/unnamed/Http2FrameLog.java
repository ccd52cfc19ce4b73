package unnamed;

import java.util.logging.Logger;

/** The HTTP/2 frame logger (named after OkHttp's Http2 class). */
public final class Http2FrameLog {
    public static final Logger logger = Logger.getLogger(okhttp3.internal.http2.Http2.class.getName());

    private Http2FrameLog() {
    }
}
