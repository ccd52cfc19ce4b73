package unnamed;

/**
 * What ProviderFactory6's default kind builds from a registry's secondary registry (kind 18). Nothing
 * in the tree reads it, so it only holds the registry and the kind.
 */
public final class AppStateManager {
    public final BindingRegistry registry;
    public final int kind;

    public AppStateManager(BindingRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }
}
