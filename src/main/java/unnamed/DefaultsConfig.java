package unnamed;

/** The shared default configuration instance. */
public final class DefaultsConfig {
    public static final DefaultsConfig DEFAULT = new DefaultsConfig();
}
