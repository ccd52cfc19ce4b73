// Dagger module instance of the intent confirmation definition (ProvidingFactory kind 6 keeps it; it has no members of its own).
package unnamed;

public class ConfirmationModule {
}
