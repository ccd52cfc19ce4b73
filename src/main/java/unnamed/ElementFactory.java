package unnamed;

/** Form element factory bound by ProviderFactory4 with its defaults. */
public final class ElementFactory {
    public final ElementDefaults defaults;

    public ElementFactory(ElementDefaults defaults) {
        this.defaults = defaults;
    }
}
