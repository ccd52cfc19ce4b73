/*
 * Network interceptor that sends each request up to three times. Server errors, socket timeouts
 * and unknown-host failures on the first two tries lead to a wait and a new attempt. Other
 * outcomes return or throw right away.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicBoolean;

import tw.org.ralvomex.app.R;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.Request;

public final class RetryInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        try {
            Request request = chain.request();
            IOException lastException = null;
            HttpUrl info = request.url();
            // Retries up to twice, with exponential backoff, on server errors, timeouts and unknown hosts.
            for (int attempt = 0; attempt <= 2; attempt++) {
                if (attempt > 0) {
                    // Waits 1000 ms before the second attempt and 2000 ms before the third.
                    long delay = (1L << attempt - 1) * 1000L;
                    AtomicBoolean flag = AppFlags.flag;
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before turning the interruption into an
                        // InterruptedIOException, whose text is empty when no app context exists.
                        Thread.currentThread().interrupt();
                        int error_retry_wait_interrupted = R.string.error_retry_wait_interrupted;
                        Context context = AppContext.instance();
                        throw new InterruptedIOException(context != null ? context.getString(error_retry_wait_interrupted) : "");
                    }
                }
                try {
                    Response response = chain.proceed(request);
                    // Responses below 500 return at once, and on the third attempt even a 5xx
                    // response is returned to the caller.
                    if (response.code() < 500 || attempt >= 2) {
                        return response;
                    }
                    new StringBuilder().append("[重試] 伺服器錯誤 ").append(response.code()).append("，準備重試: ").append(info);
                    AtomicBoolean flag = AppFlags.flag;
                    // A 5xx response that will be retried is closed first, so its body and
                    // connection are released.
                    response.close();
                } catch (SocketTimeoutException e2) {
                    // Other IOException types are not caught here and end the call without a
                    // retry.
                    lastException = e2;
                    if (attempt < 2) {
                        new StringBuilder().append("[重試] ").append(lastException.getClass().getSimpleName()).append("，準備重試: ").append(info);
                        AtomicBoolean flag = AppFlags.flag;
                    }
                } catch (UnknownHostException e3) {
                    lastException = e3;
                    if (attempt < 2) {
                        new StringBuilder().append("[重試] ").append(lastException.getClass().getSimpleName()).append("，準備重試: ").append(info);
                        AtomicBoolean flag = AppFlags.flag;
                    }
                }
            }
            new StringBuilder().append("[重試] 已達最大重試次數 2，放棄: ").append(info);
            AtomicBoolean flag = AppFlags.flag;
            // Reached only when the last attempt threw a timeout or unknown-host error, so
            // lastException is set.
            throw lastException;
        } catch (Throwable thrown) {
            // Rethrows the exception as is, checked ones included, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
