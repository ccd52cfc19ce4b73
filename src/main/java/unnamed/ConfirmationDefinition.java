// Confirmation definition of one payment element, identified by name (ProvidingFactory kind 4).
package unnamed;

public class ConfirmationDefinition {
    public final String identifier;
    public final DeferredProvider deferred;
    public final SessionConfig config;

    public ConfirmationDefinition(String identifier, DeferredProvider deferred, SessionConfig config) {
        this.identifier = identifier;
        this.deferred = deferred;
        this.config = config;
    }
}
