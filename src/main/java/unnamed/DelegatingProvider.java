/*
 * Binds a ProviderBinding to one ValidatorCallback, stored as delegate; it adds no behavior of its
 * own.
 */
package unnamed;

public final class DelegatingProvider implements ProviderBinding {
    public final ValidatorCallback delegate;

    public DelegatingProvider(ValidatorCallback validatorCallback) {
        this.delegate = validatorCallback;
    }
}
