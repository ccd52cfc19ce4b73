package unnamed;

public abstract class SharedDefaults {
    /**
     * Both are created once, at class load, and shared by every user.
     */
    public static final MainThreadExecutor DEFAULT_STYLE = new MainThreadExecutor();
    public static final PresetValue DEFAULT_CONFIG = new PresetValue(6);
    /** The one shared instance handed out by providers (DefaultProvider kind 28). */
    public static final SharedDefaults INSTANCE = new SharedDefaults() { };
}
