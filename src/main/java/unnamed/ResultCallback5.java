/*
 * Callback pair: onSuccess receives a result value, onError2 an exception.
 */
package unnamed;

public interface ResultCallback5 {
    void onSuccess(Object value);

    void onError2(Exception error);
}
