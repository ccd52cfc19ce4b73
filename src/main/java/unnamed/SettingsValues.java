package unnamed;

/** A settings value set; DEFAULT is the shared default one. */
public final class SettingsValues {
    public static final SettingsValues DEFAULT = new SettingsValues();
}
