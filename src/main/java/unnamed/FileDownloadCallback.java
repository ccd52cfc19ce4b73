/*
 * Copies an OkHttp response body into the file at localPath and reports to an OrderedSubscription:
 * progress after each read, success once the file is fully written and closed, and failure
 * otherwise. onResponse accepts only HTTP 200. Any other code, or any Exception raised while
 * opening, copying or closing, ends in tracker.onFailure with the same url and localPath.
 * Transport failures that arrive through onFailure are forwarded to the tracker as well.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.logging.Logger;

import tw.org.ralvomex.app.R;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class FileDownloadCallback implements Callback {
    public final String localPath;
    public final OrderedSubscription tracker;
    public final String url;

    public FileDownloadCallback(OrderedSubscription tracker, String url, String localPath) {
        this.tracker = tracker;
        this.url = url;
        this.localPath = localPath;
    }

    @Override
	public final void onResponse(Call call, Response response) {
        int responseCode = response.code();
        try (ResponseBody body = response.body()) {
            if (responseCode == 200) {
                File file = new File(localPath);
                Logger logger = Logger.getLogger("okio.Okio");
                BufferedSink sink = Okio.buffer(Okio.sink(file));
                // OkHttp reports -1 when the length is unknown, and that value is passed to
                // onProgress unchanged.
                long total = body.contentLength();
                long fileRead = 0;
                long len;
                Buffer buffer = new Buffer();
                Source source = body.source();
                while ((len = source.read(buffer, 8192L)) != -1) {
                    fileRead += len;
                    // Only bytes in complete segments are written on each pass, so a partial tail
                    // stays buffered; fileRead counts bytes received, not bytes written.
                    long write = buffer.completeSegmentByteCount();
                    if (write > 0L) {
                        sink.write(buffer, write);
                    }
                    tracker.onProgress(total, fileRead);
                }
                // Flush what is left, then close; the first failure wins.
                Throwable error;
                try {
                    if (buffer.size() > 0L) {
                        sink.write(buffer, buffer.size());
                    }
                    error = null;
                } catch (Throwable e5) {
                    error = e5;
                }
                try {
                    sink.close();
                } catch (Throwable th) {
                    if (error == null) {
                        error = th;
                    }
                }
                // An Exception thrown here reaches the catch below and becomes onFailure; an Error
                // is not caught and leaves onResponse.
                if (error != null) {
                    if (error instanceof Exception) {
                        throw (Exception) error;
                    }
                    throw (Error) error;
                }
                tracker.onSuccess(url, localPath);
            } else {
                // For example, a 404 yields the message "response code404", with no space before
                // the number.
                tracker.onFailure(url, localPath, new Exception("response code" + responseCode));
            }
        } catch (Exception e) {
            // This also covers failure to open the file for writing, since Okio.sink runs inside
            // this try.
            tracker.onFailure(url, localPath, e);
        }
    }

    @Override
	public final void onFailure(Call call, IOException e) {
        e.toString();
        if (e instanceof SocketTimeoutException) {
            new StringBuilder("\ud83d\udce5 [\u6a94\u6848\u4e0b\u8f09\u8d85\u6642] \u4e0b\u8f09 URL: ").append(url);
            "\ud83d\udce5 [\u6a94\u6848\u4e0b\u8f09\u8d85\u6642] \u672c\u5730\u8def\u5f91: ".concat(localPath);
            new StringBuilder("\ud83d\udce5 [\u6a94\u6848\u4e0b\u8f09\u8d85\u6642] \u932f\u8aa4\u8a0a\u606f: ").append(e.getMessage());
        } else if (e instanceof InterruptedIOException) {
            new StringBuilder("\ud83d\udce5 [\u6a94\u6848\u4e0b\u8f09\u8d85\u6642] \u4e0b\u8f09 URL: ").append(url);
            "\ud83d\udce5 [\u6a94\u6848\u4e0b\u8f09\u8d85\u6642] \u672c\u5730\u8def\u5f91: ".concat(localPath);
            "\ud83d\udce5 [\u6a94\u6848\u4e0b\u8f09\u8d85\u6642] \u932f\u8aa4\u985e\u578b: ".concat(e.getClass().getSimpleName());
            new StringBuilder("\ud83d\udce5 [\u6a94\u6848\u4e0b\u8f09\u8d85\u6642] \u932f\u8aa4\u8a0a\u606f: ").append(e.getMessage());
        }
        // Every transport failure reaches the tracker; an UnknownHostException also shows a short
        // toast with the comm_network_error string.
        tracker.onFailure(url, localPath, e);
        if (e instanceof UnknownHostException) {
            AppContext.instance().toastShort(R.string.comm_network_error);
        }
    }
}
