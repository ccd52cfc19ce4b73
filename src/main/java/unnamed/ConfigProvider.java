package unnamed;

/** A subcomponent builder of the address element component (ProviderFactory6 kind 0): holds the component it builds from. */
public final class ConfigProvider {
    public final AddressElementComponent component;

    public ConfigProvider(AddressElementComponent component) {
        this.component = component;
    }
}
