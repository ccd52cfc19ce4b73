/*
 * Callback with one method, called with no arguments on an event.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onEvent();
}
