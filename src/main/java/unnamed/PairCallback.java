/*
 * Callback that receives one key and its matching value on each call.
 */
package unnamed;

public interface PairCallback {
    void accept(Object key, Object value);
}
