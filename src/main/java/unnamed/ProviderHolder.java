// Placeholder provider filled later (the dagger DelegateFactory shape, whose delegate is not readable from outside dagger): a(holder, provider) sets it once, get() asks it, provider is read by MultiTaskHandler kind 23.
package unnamed;

public final class ProviderHolder implements ExtendedHandler {
    public javax.inject.Provider provider;

    @Override
    public Object get() {
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }

    public static void a(ProviderHolder holder, Object provider) {
        if (holder.provider != null) {
            throw new IllegalStateException();
        }
        holder.provider = (javax.inject.Provider) provider;
    }
}
