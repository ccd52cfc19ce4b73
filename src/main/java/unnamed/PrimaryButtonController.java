package unnamed;

import java.io.Closeable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Button controller backed by a payment method view model. Closing it cancels that model's
 * coroutine scope, so coroutines started there stop too.
 */
public final class PrimaryButtonController implements ButtonController, Closeable {
    public final PaymentMethodViewModel scope;
    public final EntryChildren state;
    public final boolean visible;
    public final float minHeight;
    public final float startPadding;
    public final float endPadding;
    public final ButtonAnchor anchor;
    public final boolean enabled;

    public PrimaryButtonController(PaymentMethodViewModel viewModel) {
        this.scope = viewModel;
        // Starts with a fixed ButtonStatus(true, null). Nothing in this class replaces it.
        this.state = FlowOps.stateOf(new ButtonStatus(true, null));
        this.visible = true;
        this.minHeight = 0;
        this.startPadding = ButtonSpacing.start;
        this.endPadding = ButtonSpacing.end;
        this.anchor = ButtonAnchor.PrimaryButtonAnchored;
        this.enabled = true;
    }

    @Override
    public final EntryChildren getState() {
        return this.state;
    }

    @Override
    public final void Content(Modifier modifier, Composer composer, int changed) {
        modifier.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startGroup(-992403751);
        // Adds this controller's own changed-or-same bit, depending on whether the composer sees a
        // new instance, to the caller's flags.
        int flags = (impl.changed(this) ? 32 : 16) | changed;
        // Renders only when the group must run. Otherwise skipGroup keeps the earlier output.
        if (impl.shouldExecute(flags & 1, (flags & 19) != 18)) {
            ButtonContent.render(this.scope, modifier, impl, 48, 0);
        } else {
            impl.skipGroup();
        }
        // When the scope can recompose, it calls Content again with the same modifier and the
        // original changed flags.
        ScopeUpdateScope update = impl.endGroup();
        if (update != null) {
            update.block = new ComposeLambda2(this, modifier, changed, 9);
        }
    }

    @Override
    public final void close() {
        ScopeUtils.cancel(this.scope.coroutineScope, null);
    }

    @Override
    public final StateFlow createVisibilityFlow(boolean flag) {
        return FlowOps.stateOf(Boolean.valueOf(flag));
    }

    @Override
    public final ButtonAnchor getAnchor() {
        return this.anchor;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final StateFlow createAlphaFlow(boolean flag, boolean otherFlag) {
        // Alpha follows the view model's processing flow, mapped with both flags.
        return FlowOps.map(this.scope.processingFlow, new ErrorMessageMapper(0, otherFlag, flag));
    }

    @Override
    public final float getStartPadding() {
        return this.startPadding;
    }

    @Override
    public final StateFlow createStateFlow() {
        return FlowOps.stateOf(new ButtonDisplayState(new DefaultValueProvider(2), false, false));
    }

    @Override
    public final float getMinHeight() {
        return this.minHeight;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final float getEndPadding() {
        return this.endPadding;
    }
}
