package unnamed;

public abstract class ConfigHolder2 {

    public static final ProvidedLocal defaultInstance;

    static {
        // Built once when the class loads, so every reader shares this one instance.
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(14);
        defaultInstance = new ProvidedLocal(defaultValueProvider);
    }
}
