/*
 * Republishes DefaultsConfig.DEFAULT as a static constant, read once at class initialization.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultsConfig DEFAULT_CONFIG = DefaultsConfig.DEFAULT;
}
