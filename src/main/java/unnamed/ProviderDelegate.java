/*
 * Adapts a ClientSupplier to HasHttpClient by casting each supplier result to ApiClient, fresh on
 * every getClient call.
 */
package unnamed;

public final class ProviderDelegate implements HasHttpClient {
    public ClientSupplier provider;

    public ProviderDelegate(ClientSupplier provider) {
        this.provider = provider;
    }

    @Override
    public ApiClient getClient() {
        // The provider must be set first, since the no-argument constructor leaves it null; any
        // supplier result that is not an ApiClient makes the cast throw.
        return (ApiClient) provider.get();
    }

    public ProviderDelegate() {
    }
}
