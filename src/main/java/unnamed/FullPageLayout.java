package unnamed;

import java.io.Closeable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Full-page layout: enabled, scrollable, no top padding, default bottom and side padding.
 */
public final class FullPageLayout implements ScreenLayout, Closeable {
    public final ScreenHost host;
    public final WritableState stateFlow;
    public final boolean enabled;
    public final float topPadding;
    public final float bottomPadding;
    public final float sidePadding;
    public final boolean scrollable;

    public FullPageLayout(ScreenHost host) {
        this.host = host;
        this.stateFlow = BaseOAuthFlow.stateOf(new ScreenState(true, null));
        this.enabled = true;
        this.topPadding = (float) 0;
        this.bottomPadding = LayoutDefaults.bottomPadding;
        this.sidePadding = LayoutDefaults.sidePadding;
        this.scrollable = true;
    }

    @Override
    public final WritableState state() {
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
    public final State topBar(boolean canClose) {
        return this.host.titleState;
    }

    @Override
    public final State closeLabel(boolean urlsMinimalSize, boolean canClose) {
        // No label when canClose is true. Otherwise show the log-out text when urlsMinimalSize is
        // set, or the cancel text.
        return BaseOAuthFlow.stateOf(canClose ? null : urlsMinimalSize
                ? StringResources.text(R.string.log_out_of_link)
                : StringResources.text(R.string.cancel));
    }

    @Override
    public final State header() {
        return BaseOAuthFlow.stateOf(new HeaderState(new DefaultValueProvider(2), false, false));
    }

    @Override
    public final void content(Modifier modifier, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startGroup(-1185148305);
        // Bit 4 (16) marks this as unchanged and bit 5 (32) as changed. The body is skipped only
        // when the bits under 0x13 equal 18.
        int dirty = (composer.changedInstance(this) ? 32 : 16) | $changed;
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier paddedModifier = LinkBrandResolver.withInsets(modifier,
                    ComponentDefaults.insetsOf((WindowSpacing) composer.current(ComponentDefaults.localInsets)));
            ScreenContent.render(this.host, paddedModifier, composer, 0);
        } else {
            composer.skipGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endGroup();
        if (endRestartGroup != null) {
            // Lets a recomposition call content again with the same modifier and flags.
            endRestartGroup.block = new RecomposeLambda(this, modifier, $changed, 17);
        }
    }

    @Override
    public final void close() {
        // Closing the layout cancels the work running in the host's scope.
        StringResources.cancel(this.host.scope, null);
    }
}
