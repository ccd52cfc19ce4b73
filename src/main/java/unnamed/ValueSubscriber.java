package unnamed;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/** The future of a retrofit call; cancelling it cancels the call. */
public final class ValueSubscriber extends CompletableFuture {
    public final Call call;

    public ValueSubscriber(Call call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
