/*
 * Exposes SettingsValues.DEFAULT as a constant to every implementing type.
 */
package unnamed;

public interface SettingsConstants {
    public static final SettingsValues DEFAULT_VALUES = SettingsValues.DEFAULT;
}
