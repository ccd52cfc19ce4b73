/*
 * Abstract base for screen hosts: renders content through a Composer and exposes surface,
 * background and overlay states.
 */
package unnamed;

import com.stripe.android.uicore.utils.FlowToStateFlow;

import androidx.compose.runtime.Composer;

public abstract class ScreenContentHost {
    public abstract void renderContent(boolean z, Composer composer, int i);

    public abstract FlowToStateFlow getSurfaceState();

    public abstract ObservableState getBackgroundState();

    public abstract ObservableState getOverlayState();
}
