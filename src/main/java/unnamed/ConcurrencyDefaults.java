package unnamed;

/**
 * Shared instances created once when the class loads.
 */
public final class ConcurrencyDefaults {
    public static final FactoryHub defaultExecutor = new FactoryHub(13);
    public static final ExecutorFactory ioExecutor = new ExecutorFactory(13);
}
