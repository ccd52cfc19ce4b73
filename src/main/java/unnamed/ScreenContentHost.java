package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Renders screen content and exposes its surface, background and overlay state.
 */
public abstract class ScreenContentHost {
    public abstract void renderContent(boolean z, Composer composer, int i);

    public abstract ConfigField getSurfaceState();

    public abstract ObservableState getBackgroundState();

    public abstract ObservableState getOverlayState();
}
