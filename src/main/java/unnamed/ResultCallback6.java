/*
 * Callback interface with one method, accept4, which takes a single value.
 */
package unnamed;

public interface ResultCallback6 {
    void accept4(Object obj);
}
