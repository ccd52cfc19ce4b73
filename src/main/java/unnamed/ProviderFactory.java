package unnamed;

/**
 * Provider that creates a new {@link ProviderInstance} from its source on each call.
 */
public final class ProviderFactory implements ExtendedHandler {
    public final ValueSource source;

    public ProviderFactory(ValueSource delegate) {
        this.source = delegate;
    }

    @Override
    public final Object get() {
        // A fresh ProviderInstance on every call; nothing is cached between calls.
        return new ProviderInstance(((source)).value, 1);
    }
}
