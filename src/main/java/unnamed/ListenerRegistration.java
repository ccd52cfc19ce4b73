/*
 * Registers the listener with the registry as soon as it is constructed, and keeps both; the
 * listener field stays mutable.
 */
package unnamed;

public final class ListenerRegistration {
    public final ListenerRegistry registry;
    public RegisteredListener listener;

    public ListenerRegistration(ListenerRegistry registry, RegisteredListener listener) {
        this.registry = registry;
        this.listener = listener;
        registry.add(listener);
    }
}
