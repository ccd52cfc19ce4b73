/*
 * Callback that receives one result value together with a boolean flag.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(Object value, boolean flag);
}
