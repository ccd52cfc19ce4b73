package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/** An rx error/value consumer; INSTANCE is rx's "error not handled" consumer (reports to RxJavaPlugins). */
public interface ErrorConsumer extends Consumer {
    ErrorConsumer INSTANCE = error -> Functions.ON_ERROR_MISSING.accept((Throwable) error);
}
