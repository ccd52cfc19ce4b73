/*
 * Settles a ValueSubscriber when a retrofit call ends. A response with a 2xx code completes it
 * with the body, which may be null. Any other response, or a transport failure, completes it
 * exceptionally. kind is stored but not read here.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/** Completes a call's future: kind 0 with the body (an HttpException when not successful). */
public final class ValueCallback implements Callback {
    public final ValueSubscriber future;
    public final int kind;

    public ValueCallback(ValueSubscriber future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            future.complete(response.body());
        } else {
            // HttpException keeps the response, so its code and error body stay reachable by the
            // future's consumers.
            future.completeExceptionally(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        future.completeExceptionally(t);
    }
}
