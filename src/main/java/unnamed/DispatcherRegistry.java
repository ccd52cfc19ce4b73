package unnamed;

/** Registry read before the dispatcher bindings of ProviderFactory4 (class-init read only; no dispatcher registered). */
public final class DispatcherRegistry {
    public static final TaskDispatcher defaultDispatcher = null;

    private DispatcherRegistry() {
    }
}
