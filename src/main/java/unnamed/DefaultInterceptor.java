package unnamed;

/** Interceptor bound by ProviderFactory4 (id 21); nothing in the tree calls it, so it adds no behaviour. */
public final class DefaultInterceptor {
}
