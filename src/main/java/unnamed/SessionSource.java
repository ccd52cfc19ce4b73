// Source of the saved-state session of the customer state (ProvidingFactory kind 3).
package unnamed;

public interface SessionSource {
}
