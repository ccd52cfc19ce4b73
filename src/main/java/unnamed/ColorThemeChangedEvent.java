package unnamed;

/** Posted when the reader's colour theme changes. */
public final class ColorThemeChangedEvent {
    public final int theme;

    public ColorThemeChangedEvent(int theme) {
        this.theme = theme;
    }
}
