/*
 * Supplies a full-page screen layout over a ScreenHost: the constructor fixes the flags and
 * paddings (zero top, bottom and side from ButtonSpacing), the top bar reuses the host's
 * titleState, and close label and header are wrapped in StateFlows per call. content() is a
 * composable that pads the modifier from the current text styles and renders the host; close()
 * hands the host's scope to StringResources.cancel.
 */
package unnamed;

import java.io.Closeable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.foundation.layout.PaddingKt;
import com.stripe.android.paymentsheet.R;
import androidx.compose.runtime.ScopeUpdateScope;

public final class FullPageLayout implements ScreenLayout, Closeable {
    public final ScreenHost host;
    public final StateFlow stateFlow;
    public final boolean enabled;
    public final float topPadding;
    public final float bottomPadding;
    public final float sidePadding;
    public final boolean scrollable;

    public FullPageLayout(ScreenHost host) {
        this.host = host;
        // ButtonStatus(true, null) is the only value this class ever puts into the flow.
        this.stateFlow = StateFlows.stateOf(new ButtonStatus(true, null));
        this.enabled = true;
        this.topPadding = (float) 0;
        this.bottomPadding = ButtonSpacing.start;
        this.sidePadding = ButtonSpacing.end;
        this.scrollable = true;
    }

    @Override
    public final StateFlow state() {
        return this.stateFlow;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final float sidePadding() {
        return this.sidePadding;
    }

    @Override
    public final float topPadding() {
        return this.topPadding;
    }

    @Override
    public final float bottomPadding() {
        return this.bottomPadding;
    }

    @Override
    public final boolean isScrollable() {
        return this.scrollable;
    }

    @Override
    public final LayoutType layoutType() {
        return LayoutType.FullPage;
    }

    @Override
    public final StateFlow topBar(boolean canClose) {
        // canClose is unused; every call returns the host's own titleState.
        return this.host.titleState;
    }

    @Override
    public final StateFlow closeLabel(boolean urlsMinimalSize, boolean canClose) {
        // canClose takes priority and yields a null label; otherwise urlsMinimalSize picks log-out
        // over cancel, e.g. closeLabel(true, false) gives log out and closeLabel(false, true)
        // gives null.
        return StateFlows.stateOf(canClose ? null : urlsMinimalSize
                ? StringResources.text(R.string.stripe_log_out)
                : StringResources.text(R.string.stripe_cancel));
    }

    @Override
    public final StateFlow header() {
        return StateFlows.stateOf(new ButtonDisplayState(new DefaultValueProvider(2), false, false));
    }

    @Override
    public final void content(Modifier modifier, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1185148305);
        // Merges the caller's change bits with whether this instance changed, letting Compose skip
        // the body when neither did.
        int dirty = (composer.changedInstance(this) ? 32 : 16) | $changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Padding derives from the styles read from localTextStyles, so providing other styles
            // changes the padding.
            Modifier paddedModifier = PaddingKt.padding(modifier,
                    ComponentDefaults.toPaddingValues((ComponentDefaults.TextStyles) composer.consume(ComponentDefaults.localTextStyles)));
            ScreenContent.render(this.host, paddedModifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda with the same modifier and $changed so Compose can rerun
            // just this content().
            endRestartGroup.updateScope(new ComposeLambda2(this, modifier, $changed, 17));
        }
    }

    @Override
    public final void close() {
        StringResources.cancel(this.host.scope, null);
    }
}
