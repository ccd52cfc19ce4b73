package unnamed;

/**
 * What a bottom sheet's insets listener captures: the BottomSheetBehavior and whether it handles
 * gesture insets (BookShareHelper.applyWindowInsets).
 */
public final class InsetsConfig {
    public final Object behavior;
    public final boolean gestureInsetEnabled;

    public InsetsConfig(Object behavior, boolean gestureInsetEnabled) {
        this.behavior = behavior;
        this.gestureInsetEnabled = gestureInsetEnabled;
    }
}
