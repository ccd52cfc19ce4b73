package unnamed;

/** Formats an HTTP/2 frame header for the frame log. */
public final class Http2FrameFormatter {
    private Http2FrameFormatter() {
    }

    public static String formatHeader(boolean inbound, int streamId, int length, int type, int flags) {
        return okhttp3.internal.http2.Http2.INSTANCE.frameLog(inbound, streamId, length, type, flags);
    }
}
