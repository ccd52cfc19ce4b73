// Process-wide providers: callbackProvider supplies the payment element's shared callback holder.
package unnamed;

public final class SharedProviders {
    private static final CallbackWrapper CALLBACKS = new CallbackWrapper(null, 0);

    public static final ValueProvider callbackProvider = () -> CALLBACKS;

    private SharedProviders() {
    }
}
