/*
 * Button controller for a form. The constructor fixes its padding, anchor and enabled values, the
 * create methods build flows on request, and Content renders through ButtonContentRenderer using
 * the shared FormInteractor scope and config. close cancels scope's coroutineScope, which ends
 * coroutine work running in that scope.
 */
package unnamed;

import java.io.Closeable;
import androidx.compose.ui.Modifier;
import androidx.viewbinding.ViewBindings;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlow;

public final class PrimaryButtonController2 implements ButtonController, Closeable {
    public final ButtonContentConfig config;
    public final EntryChildren state;
    public final FormInteractor scope;
    public final float contentPadding;
    public final float headerPadding;
    public final float buttonPadding;
    public final ButtonAnchor buttonAnchor;
    public final boolean active;

    public PrimaryButtonController2(FormInteractor scope, ButtonContentConfig config) {
        config.getClass();
        this.scope = scope;
        this.config = config;
        // The state starts as a ButtonStatus built from true and null and is never replaced here.
        state = new EntryChildren(StateFlows.stateOf(new ButtonStatus(true, null)));
        contentPadding = ButtonSpacing.start;
        headerPadding = 0;
        buttonPadding = ButtonSpacing.end;
        buttonAnchor = ButtonAnchor.PrimaryButtonAnchored;
        active = true;
    }

    @Override
    public final StateFlow createVisibilityFlow(boolean enabled) {
        return StateFlows.stateOf(enabled);
    }

    @Override
    public final StateFlow createStateFlow() {
        // Maps each emission of scope.processingFlow through ButtonStateMapper; every call builds
        // a new mapped flow.
        return StateFlows.map(this.scope.processingFlow, new ButtonStateMapper(this, 6));
    }

    @Override
    public final StateFlow createAlphaFlow(boolean isUnderLink, boolean enabled) {
        // The value is null only when both flags are true; otherwise it holds the text
        // StringResources.L returns for that fixed resource id.
        return StateFlows.stateOf(isUnderLink && enabled ? null : StringResources.L(2131887106));
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final float getStartPadding() {
        return contentPadding;
    }

    @Override
    public final float getMinHeight() {
        return headerPadding;
    }

    @Override
    public final ButtonAnchor getAnchor() {
        return buttonAnchor;
    }

    @Override
    public final EntryChildren getState() {
        return this.state;
    }

    @Override
    public final float getEndPadding() {
        return buttonPadding;
    }

    @Override
    public final boolean isEnabled() {
        return active;
    }

    @Override
    public final void Content(Modifier modifierSource, Composer composer, int changed) {
        modifierSource.getClass();
        ComposerImpl b = (ComposerImpl) composer;
        b.startRestartGroup(-289202489);
        // 32 marks this controller as changed since the last composition and 16 as unchanged.
        int dirty = changed | (b.changed(this) ? 32 : 16);
        // With changed 0 and an unchanged controller, dirty is 16, and 16 & 19 is 16, not 18, so
        // the first argument is true; it is false only when dirty & 19 equals 18.
        if (b.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ButtonContentRenderer.render(this.scope, this.config, modifierSource, b, 384);
        } else {
            b.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = b.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the original changed, not dirty, so a restarted Content
            // recomputes its own flags.
            endRestartGroup.updateScope(new ComposeLambda2(this, modifierSource, changed, 15));
        }
    }

    @Override
    public final void close() {
        CoroutineScopeKt.cancel(this.scope.coroutineScope, null);
    }
}
