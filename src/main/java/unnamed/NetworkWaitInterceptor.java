/*
 * OkHttp interceptor that holds a request while the device has neither Wi-Fi nor a cellular
 * network. A request carrying the X-No-Wait-Network header has the header removed and fails at
 * once with an UnknownHostException when offline. Other requests wait, unless ten or more are
 * already waiting, for up to two minutes, and fail with an IOException on timeout. Error messages
 * come from string resources through AppContext, with an empty string when no context exists. Any
 * Throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import tw.org.ralvomex.app.R;

public final class NetworkWaitInterceptor implements Interceptor {
   /**
    * The lock and the waiting count are static, so every instance of the interceptor shares them.
    */
   public static final Object networkLock = new Object();
   public static final AtomicInteger waitingCount = new AtomicInteger(0);

   /**
    * Returns true only when a context, the connectivity service and the active network's
    * capabilities all exist and report transport 1 (Wi-Fi) or 0 (cellular); anything missing
    * counts as offline.
    */
   public static boolean hasNetwork() {
      Context context = AppContext.instance();
      if (context != null) {
         ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
         if (connectivityManager != null) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities != null
                  && (capabilities.hasTransport(1) || capabilities.hasTransport(0))) {
               return true;
            }
         }
      }

      return false;
   }

   // Polls connectivity every two seconds for up to two minutes.
   public static boolean waitForNetwork() {
      long deadline = System.currentTimeMillis() + 120000L;
      // Callers poll one at a time, because wait releases the lock only while sleeping between
      // checks.
      synchronized (networkLock) {
         while (!hasNetwork()) {
            long remaining = deadline - System.currentTimeMillis();
            if (remaining <= 0L) {
               return false;
            }

            try {
               // Waits the smaller of the time left and two seconds, so the last poll ends at the
               // deadline; for example, with 500 ms left it waits 500 ms.
               networkLock.wait(Math.min(remaining, 2000L));
            } catch (InterruptedException e) {
               // Restores the thread's interrupt flag and reports failure instead of continuing to
               // wait.
               Thread.currentThread().interrupt();
               return false;
            }
         }

         return true;
      }
   }

   public final Response intercept(Interceptor.Chain chain) {
      try {
         Request request = chain.request();
         boolean skipWait;
         if (((Headers)request.headers()).get("X-No-Wait-Network") != null) {
            skipWait = true;
         } else {
            skipWait = false;
         }

         // The header only steers this interceptor and is stripped before the request goes further
         // down the chain.
         if (skipWait) {
            Request.Builder builder = request.newBuilder();
            builder.removeHeader("X-No-Wait-Network");
            request = builder.build();
         }

         HttpUrl url = (HttpUrl)request.url();
         if (!hasNetwork()) {
            String fallback = "";
            if (skipWait) {
               new StringBuilder("[\u7db2\u8def\u6aa2\u67e5] \u7121\u7db2\u8def\u9023\u7dda\uff0c\u4f7f\u7528\u8005\u64cd\u4f5c\u7acb\u5373\u5931\u6557: ")
                     .append(url);
               int messageId = R.string.comm_network_error;
               Context context = AppContext.instance();
               String message = context != null ? context.getString(messageId) : fallback;
               throw new UnknownHostException(message);
            }

            AtomicInteger waiting = waitingCount;
            // With ten or more requests already waiting, a new request fails at once instead of
            // joining them.
            if (waiting.get() >= 10) {
               (new StringBuilder("")).append(url);
               int messageId = R.string.error_network_wait_queue_full;
               Context context = AppContext.instance();
               String message = context != null ? context.getString(messageId) : fallback;
               throw new IOException(message);
            }

            new StringBuilder("")
                  .append(waiting.get() + 1).append("/10): ").append(url);
            waiting.incrementAndGet();

            // The finally block decrements the count whether the wait succeeds, times out or
            // throws.
            try {
               if (!waitForNetwork()) {
                  new StringBuilder("[\u7db2\u8def\u6aa2\u67e5] \u7b49\u5f85\u903e\u6642\uff0c\u8acb\u6c42\u4e2d\u6b62: ")
                        .append(url);
                  int messageId = R.string.error_network_wait_timeout;
                  Context context = AppContext.instance();
                  String message = context != null ? context.getString(messageId) : fallback;
                  throw new IOException(message);
               }
            } finally {
               waiting.decrementAndGet();
            }
         }

         // Reached when the device was online from the start or came online within the wait.
         return chain.proceed(request);
      } catch (Throwable thrown) {
         // Every Throwable, including a checked IOException, leaves unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a checked exception pass through without a throws clause; the
    * method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
