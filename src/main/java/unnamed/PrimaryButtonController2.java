package unnamed;

import java.io.Closeable;
import androidx.compose.ui.Modifier;
import androidx.viewbinding.ViewBindings;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

/**
 * Supplies fixed layout values and an always-active anchored button. Closing passes null to
 * StringResources.q for the scope.
 */
public final class PrimaryButtonController2 implements rp5, Closeable {
    public final mp5 config;
    public final EntryChildren state;
    public final sy1 scope;
    public final float contentPadding;
    public final float headerPadding;
    public final float buttonPadding;
    public final ep5 buttonAnchor;
    public final boolean active;

    public PrimaryButtonController2(sy1 scope, mp5 config) {
        config.getClass();
        this.scope = scope;
        this.config = config;
        state = ViewBindings.l(new bg0(true, null));
        contentPadding = yh6.e;
        headerPadding = 0;
        buttonPadding = xp5.b;
        buttonAnchor = ep5.PrimaryButtonAnchored;
        active = true;
    }

    @Override
    public final c67 s(boolean enabled) {
        return ViewBindings.l(enabled);
    }

    @Override
    public final c67 l() {
        return ViewBindings.j(this.scope.p, new ow4(this, 6));
    }

    @Override
    public final c67 f(boolean isUnderLink, boolean enabled) {
        // Text is null only when both isUnderLink and enabled are true. Otherwise it is the fixed
        // string resource.
        return ViewBindings.l(isUnderLink && enabled ? null : StringResources.L(2131887106));
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final float m() {
        return contentPadding;
    }

    @Override
    public final float j() {
        return headerPadding;
    }

    @Override
    public final ep5 d() {
        return buttonAnchor;
    }

    @Override
    public final EntryChildren c() {
        return this.state;
    }

    @Override
    public final float p() {
        return buttonPadding;
    }

    @Override
    public final boolean n() {
        return active;
    }

    @Override
    public final void r(Modifier modifierSource, Composer composer, int changed) {
        modifierSource.getClass();
        ComposerImpl b = (ComposerImpl) composer;
        b.Y(-289202489);
        // Bits 16 and 32 record the b.h result for this. The body is skipped only when dirty & 19
        // equals 18: bit 0 clear, 0x2 and 0x10 set.
        int dirty = changed | (b.h(this) ? 32 : 16);
        if (b.O(dirty & 1, (dirty & 19) != 18)) {
            ji6.g(this.scope, this.config, modifierSource, b, 384);
        } else {
            b.R();
        }

        // When b.r() is non-null it gets a lambda holding the caller's original changed value, not
        // dirty, so a rerun starts from the same flags.
        ViewHolderBinding endRestartGroup = b.r();
        if (endRestartGroup != null) {
            endRestartGroup.operation = new ComposeLambda2(this, modifierSource, changed, 15);
        }
    }

    @Override
    public final void close() {
        StringResources.q(this.scope.m, null);
    }
}
