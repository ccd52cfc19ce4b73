package unnamed;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** RxJava's global error hook for errors nobody handled. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
