// Stands in for com.google.android.datatransport.cct.CctTransportBackend (its library is served, but MultiTaskHandler's copy of the upload code also calls CctTransportBackend and JsonValueObjectEncoderContext, package-private there; the stand-ins are kept together): only the members MultiTaskHandler.sendRequest reads, under the names it uses.
package com.google.android.datatransport.cct;

import java.net.URL;

public class CctTransportBackend {
    /** Read timeout of the upload connection (datatransport's default 40 s). */
    public int readTimeoutMillis = 40000;
    /** Holds the JSON encoder configuration. */
    public final EncoderHolder encoderHolder = new EncoderHolder();

    public static final class EncoderHolder {
        public Object value;
    }

    public static final class HttpRequest {
        public final URL url;
        public final Object body;
        /** API key, or null. */
        public final String extra;

        public HttpRequest(URL url, Object body, String extra) {
            this.url = url;
            this.body = body;
            this.extra = extra;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
