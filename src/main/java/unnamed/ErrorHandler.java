package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/** Global RxJava error handler: undeliverable errors are printed instead of crashing the app. */
public final class ErrorHandler implements Consumer<Throwable> {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        error.printStackTrace();
    }
}
