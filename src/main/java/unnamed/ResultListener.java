/*
 * Callback interface whose methods all default to no-ops, so implementers override only the
 * overloads they need. deliverOnMain forwards to deliver unless it is overridden.
 */
package unnamed;

public interface ResultListener
{
    default void onResult(final Object origin, final Object value) {
    }

    default void onResult(Object result) {
    }

    default void onResult(Object data, boolean fresh) {
    }

    default void handleResult(Object result) {
    }

    default void deliver(Object result) {
    }

    default void deliverOnMain(Object result) {
        deliver(result);
    }
}
