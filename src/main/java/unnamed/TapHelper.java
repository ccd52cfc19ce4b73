// Helper of the tap-to-add controller (ProvidingFactory kind 10).
package unnamed;

public interface TapHelper {
}
