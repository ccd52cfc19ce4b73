package unnamed;

/** Horizontal spacing (dp) around a screen's primary button; the sheet's usual 20dp outer spacing. */
public final class ButtonSpacing {
    public static final float start = 20.0f;
    public static final float end = 20.0f;

    private ButtonSpacing() {
    }
}
