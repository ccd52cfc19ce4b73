/*
 * Keeps an owner, a config, a listener that starts as the shared EMPTY_LISTENER, and a list of
 * registered observer references. The list is a CopyOnWriteArrayList, so notifyListeners iterates
 * over a snapshot and is unaffected by registrations made during the loop.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ObserverRegistry {
    public static final RegistryListener EMPTY_LISTENER = new RegistryListener();
    public final TaggedHolder owner;
    public final StateHolder3 config;
    public final RegistryListener listener;
    public final CopyOnWriteArrayList<ObserverRef> listeners = new CopyOnWriteArrayList<>();
    public List pendingItems;
    public List cachedItems;
    public int version;

    public ObserverRegistry(TaggedHolder owner, StateHolder3 config) {
        // pendingItems starts as an immutable empty list rather than null.
        this.pendingItems = Collections.emptyList();
        this.owner = owner;
        this.config = config;
        this.listener = EMPTY_LISTENER;
    }

    public final void notifyListeners() {
        // reads each registered observer without acting on it
        for (ObserverRef listenerRef : this.listeners) {
            ObserverTarget observer = listenerRef.observer;
        }

    }
}
