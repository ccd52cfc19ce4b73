package unnamed;

/** The single default value a ValueSupplier hands out. */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }
}
