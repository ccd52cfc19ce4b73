// Tracker of the payment element's analytics events (ProvidingFactory kind 7 hands it to the reporting service).
package unnamed;

public interface EventTracker {
}
