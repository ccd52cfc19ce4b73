/*
 * Redeclares accept without a throws clause, so callers need not handle Throwable.
 */
package unnamed;

/** Receives one value. */
public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer {
    @Override
    void accept(@androidx.annotation.Nullable Object value);
}
