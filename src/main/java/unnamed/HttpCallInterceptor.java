/*
 * Final network step of an HTTP call: it writes the request through the exchange's codec and
 * builds the response from what the codec reads back. Headers are sent first, and the body follows
 * only when the method permits one and a body exists, with "Expect: 100-continue" honored. It then
 * reads the response headers, reads once more after an informational status, and attaches a
 * streaming body unless this is a WebSocket 101. A "Connection: close" header blocks reuse of the
 * connection. A request-side IOException recorded by the exchange is kept, and if reading the
 * response then fails it is rethrown with the read error suppressed into it.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.http.Headers;
import okhttp3.internal.connection.RealCall;

public final class HttpCallInterceptor implements Interceptor {
    /**
     * True for WebSocket calls; then a 101 response gets an empty body instead of a stream.
     */
    public final boolean isWebSocket;

    public HttpCallInterceptor(boolean forWebSocket) {
        this.isWebSocket = forWebSocket;
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            // The exchange supplies the call, connection and codec used by every step below.
            // getClass() makes a null exchange throw NullPointerException at once.
            CloseGuard callConnection = chain.exchange;
            callConnection.getClass();
            RealCall call = (RealCall) callConnection.call;
            Connection exchangeFinder = (Connection) callConnection.connection;
            ExchangeCodec codec = (ExchangeCodec) callConnection.codec;
            ActionPair request = chain.request;
            RequestBody requestBody = (RequestBody) request.body;
            // Wall-clock time taken before any bytes are written; it becomes sentRequestAtMillis
            // on every response built below.
            long sentRequestMillis = System.currentTimeMillis();
            Long noLength = null;
            ResponseBuilder builder = null;
            IOException exceptionCaught;
            try {
                try {
                    // Each codec write failure goes to trackFailure first and is then rethrown to
                    // the outer catch, which checks hasFailure.
                    codec.writeRequestHeaders(request);
                } catch (IOException e) {
                    callConnection.trackFailure(e);
                    throw e;
                }
                boolean permitsBody = AnalyticsEvent3.permitsRequestBody((String) request.method);
                // With no body to send, the request side is marked done at once.
                if (!permitsBody || requestBody == null) {
                    call.messageDone(callConnection, true, false, null);
                } else {
                    // With "Expect: 100-continue", the headers are flushed and response headers
                    // are read early. If that read returns a builder, the body is never written.
                    if ("100-continue".equalsIgnoreCase(((Headers) request.headers).get("Expect"))) {
                        try {
                            codec.flushRequest();
                        } catch (IOException e) {
                            callConnection.trackFailure(e);
                            throw e;
                        }
                        builder = callConnection.readResponseHeaders(true);
                    }
                    if (builder == null) {
                        long contentLength = requestBody.contentLength();
                        ByteSink delegate = codec.createRequestBody(request, contentLength);
                        ExchangeSource exchangeSource = new ExchangeSource(callConnection, delegate, contentLength);
                        RealBufferedSink realBufferedSink = new RealBufferedSink(exchangeSource);
                        requestBody.writeTo(realBufferedSink);
                        realBufferedSink.close();
                    } else {
                        call.messageDone(callConnection, true, false, null);
                        // Without an http2Connection, the connection takes no new exchanges once
                        // the body has been skipped; HTTP/2 connections stay usable.
                        if (exchangeFinder.http2Connection == null) {
                            codec.getConnection().noNewExchanges();
                        }
                    }
                }
                try {
                    codec.finishRequest();
                } catch (IOException e) {
                    callConnection.trackFailure(e);
                    throw e;
                }
                exceptionCaught = null;
            } catch (IOException e4) {
                if (e4 instanceof RouteException) {
                    throw e4;
                }
                if (!callConnection.hasFailure) {
                    throw e4;
                }
                // Keep the request failure and still try to read a response
                exceptionCaught = e4;
            }
            try {
                // builder is already set only when the 100-continue read produced headers.
                if (builder == null) {
                    builder = callConnection.readResponseHeaders(false);
                    builder.getClass();
                }
                builder.request = request;
                builder.handshake = exchangeFinder.handshake;
                builder.sentRequestAtMillis = sentRequestMillis;
                builder.receivedResponseAtMillis = System.currentTimeMillis();
                Response response = builder.build();
                int code = response.code;
                // A status of 100, or 102 to 199, is informational, so the next headers are read
                // as the response. Only one extra read happens: after 103 then 200, the 200 is
                // returned, but a second informational status would be returned as is.
                if (code == 100 || (102 <= code && code < 200)) {
                    ResponseBuilder interimBuilder = callConnection.readResponseHeaders(false);
                    interimBuilder.getClass();
                    interimBuilder.request = request;
                    interimBuilder.handshake = exchangeFinder.handshake;
                    interimBuilder.sentRequestAtMillis = sentRequestMillis;
                    interimBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                    response = interimBuilder.build();
                    code = response.code;
                }
                // A WebSocket 101 gets ResponseBodies.EMPTY and no source is opened. Every other
                // response streams its body from the codec, with the length the codec reports.
                if (this.isWebSocket && code == 101) {
                    ResponseBuilder builder2 = response.newBuilder();
                    builder2.body = ResponseBodies.EMPTY;
                    response = builder2.build();
                } else {
                    ResponseBuilder builder3 = response.newBuilder();
                    RealResponseBody body;
                    try {
                        String contentType = Response.header(response, "Content-Type");
                        long d = codec.reportedContentLength(response);
                        ByteSource a = codec.openResponseBodySource(response);
                        ResponseSource responseSource = new ResponseSource(callConnection, a, d);
                        body = new RealResponseBody(contentType, d, new SourceAdapter(responseSource), 0);
                    } catch (IOException e) {
                        callConnection.trackFailure(e);
                        throw e;
                    }
                    builder3.body = body;
                    response = builder3.build();
                }
                ActionPair responseRequest = response.request;
                responseRequest.getClass();
                // "Connection: close" on either the request or the response stops further
                // exchanges on this connection.
                if ("close".equalsIgnoreCase(((Headers) responseRequest.headers).get("Connection")) || "close".equalsIgnoreCase(Response.header(response, "Connection"))) {
                    codec.getConnection().noNewExchanges();
                }
                // A 204 or 205 response may not carry content, so a positive length throws, for
                // example "HTTP 204 had non-zero Content-Length: 12". A missing body counts as -1
                // and passes.
                if (code == 204 || code == 205) {
                    ResponseBody body2 = response.body;
                    if ((body2 != null ? body2.contentLength() : -1L) > 0L) {
                        StringBuilder e2 = new StringBuilder();
                        e2.append("HTTP ");
                        e2.append(code);
                        e2.append(" had non-zero Content-Length: ");
                        ResponseBody responseBody = response.body;
                        e2.append(responseBody != null ? Long.valueOf(responseBody.contentLength()) : noLength);
                        throw new ProtocolException(e2.toString());
                    }
                }
                return response;
            } catch (IOException e7) {
                // If the request write had already failed, that first error is thrown, with the
                // read error attached as suppressed.
                if (exceptionCaught != null) {
                    MathUtils.addSuppressed(exceptionCaught, e7);
                    throw exceptionCaught;
                }
                throw e7;
            }
        } catch (Throwable thrown) {
            // Every Throwable from the body, including IOException and ProtocolException, reaches
            // the caller as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
