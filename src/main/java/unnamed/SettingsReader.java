package unnamed;

/** Reads global settings by key (null when unset). */
public interface SettingsReader {
    Boolean getBoolean(String key);

    String getString(String key);
}
