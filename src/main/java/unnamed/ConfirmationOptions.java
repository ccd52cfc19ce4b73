package unnamed;

/**
 * Confirmation options built from their provider.
 */
public final class ConfirmationOptions {
    public final Object provider;

    public ConfirmationOptions(Object provider) {
        this.provider = provider;
    }
}
