package unnamed;

import java.io.Closeable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Button controller backed by a payment method view model. Closing it cancels that model's
 * coroutine scope, so coroutines started there stop too.
 */
public final class PrimaryButtonController implements ButtonController, Closeable {
    public final FormInteractor scope;
    public final EntryChildren state;
    public final boolean visible;
    public final float minHeight;
    public final float startPadding;
    public final float endPadding;
    public final ButtonAnchor anchor;
    public final boolean enabled;

    public PrimaryButtonController(FormInteractor viewModel) {
        this.scope = viewModel;
        // Starts with a fixed ButtonStatus(true, null). Nothing in this class replaces it.
        this.state = new EntryChildren(StateFlows.stateOf(new ButtonStatus(true, null)));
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
        impl.startRestartGroup(-992403751);
        // Adds this controller's own changed-or-same bit, depending on whether the composer sees a
        // new instance, to the caller's flags.
        int flags = (impl.changed(this) ? 32 : 16) | changed;
        // Renders only when the group must run. Otherwise skipGroup keeps the earlier output.
        if (impl.shouldExecute((flags & 19) != 18, flags & 1)) {
            ButtonContent.render(this.scope, modifier, impl, 48, 0);
        } else {
            impl.skipToGroupEnd();
        }
        // When the scope can recompose, it calls Content again with the same modifier and the
        // original changed flags.
        ScopeUpdateScope update = impl.endRestartGroup();
        if (update != null) {
            update.updateScope(new ComposeLambda2(this, modifier, changed, 9));
        }
    }

    @Override
    public final void close() {
        CoroutineScopeKt.cancel(this.scope.coroutineScope, null);
    }

    @Override
    public final StateFlow createVisibilityFlow(boolean flag) {
        return StateFlows.stateOf(Boolean.valueOf(flag));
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
        return StateFlows.map(this.scope.processingFlow, new ErrorMessageMapper(0, otherFlag, flag));
    }

    @Override
    public final float getStartPadding() {
        return this.startPadding;
    }

    @Override
    public final StateFlow createStateFlow() {
        return StateFlows.stateOf(new ButtonDisplayState(new DefaultValueProvider(2), false, false));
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
