/*
 * A provider whose get() builds a new object on each call, chosen by kind. Kinds 0 and 1 wrap the
 * AddressElementComponent's self in a ConfigProvider or a ConfigSupplier. Any other kind wraps the
 * BindingRegistry's secondary registry in an AppStateManager with argument 18. source must match
 * the type its kind casts to.
 */
package unnamed;

public final class ProviderFactory6 implements ExtendedHandler {
    public final Object source;
    public final int kind;

    public ProviderFactory6(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int k = this.kind;
        switch (k) {
            case 0:
                return new ConfigProvider(((AddressElementComponent) this.source).self);
            case 1:
                return new ConfigSupplier(((AddressElementComponent) this.source).self);
            default:
                BindingRegistry registry = (BindingRegistry) this.source;
                Object secondary = registry.secondary;
                return new AppStateManager((BindingRegistry) secondary, 18);
        }
    }
}
