package retrofit2;

import java.io.IOException;
import java.util.concurrent.Executor;

/** Forwards to package-private Retrofit members used by the app. */
public final class RetrofitAccess {
    private RetrofitAccess() {
    }

    /** OkHttpCall.parseResponse: turns the raw OkHttp response into a Retrofit response. */
    public static Response<Object> parseResponse(Call<?> call, okhttp3.Response rawResponse) throws IOException {
        @SuppressWarnings("unchecked")
        OkHttpCall<Object> okHttpCall = (OkHttpCall<Object>) call;
        return okHttpCall.parseResponse(rawResponse);
    }

    /** Utils.throwIfFatal: rethrows VirtualMachineError, ThreadDeath and LinkageError. */
    public static void throwIfFatal(Throwable t) {
        Utils.throwIfFatal(t);
    }

    /** DefaultCallAdapterFactory.ExecutorCallbackCall: delivers the call's callbacks on the executor. */
    public static <T> Call<T> executorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
        return new DefaultCallAdapterFactory.ExecutorCallbackCall<>(callbackExecutor, delegate);
    }
}
