// Stand-in written for CaseDispatchFunction1: ListenerRegistry
package unnamed;

public class ListenerRegistry {
    /**
     * Keeps insertion order and allows duplicates. remove drops only the first equal occurrence.
     */
    public final java.util.List<RegisteredListener> listeners = new java.util.ArrayList<>();
    public void add(RegisteredListener listener) { listeners.add(listener); }
    public void remove(RegisteredListener listener) { listeners.remove(listener); }
}
