package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/** An RxJava consumer of a response (ReloadOnMatchConsumer). */
public interface ErrorListener<T> extends Consumer<T> {
}
