// Provider of the event tracker.
package unnamed;

public interface TrackerProvider {
    Object get();
}
