// Dagger module of the context-bound request handler (ProvidingFactory.createHandler).
package unnamed;

public class HandlerModule {
}
