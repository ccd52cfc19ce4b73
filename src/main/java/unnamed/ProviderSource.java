package unnamed;

/**
 * Anything that can hand out a ProvidedValue on request.
 */
public interface ProviderSource {
    ProvidedValue getProvider();
}
