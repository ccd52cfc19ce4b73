// Handle returned once a result caller has been registered (ProvidingFactory kind 11).
package unnamed;

public final class RegisteredHandle {
}
