package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode.Companion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One class serves two bodies chosen by kind. Kind 0 lays out a column around the content, and
 * kind 1 calls SignUpForm. What stateHolder, theme and content hold depends on kind.
 */
public final class ContentLambda implements Function2 {
    public final int kind;
    public final boolean showLabel;
    public final boolean compact;
    public final Object stateHolder;
    public final Object theme;
    public final Object content;

    /**
     * Builds the kind 0 body. stateHolder, theme and content must be the Function0, gc5 and
     * ComposableLambdaImpl types that invoke later casts them back to.
     */
    public ContentLambda(boolean showLabel, boolean compact, Function0 stateHolder, gc5 theme,
                              ComposableLambdaImpl content) {
        this.kind = 0;
        ye2 arrangement = Defaults.a;
        this.showLabel = showLabel;
        this.compact = compact;
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.content = content;
    }

    /**
     * Builds the kind 1 body. The trailing int only selects this overload.
     */
    public ContentLambda(boolean showLabel, boolean compact, cn7 stateHolder,
                              InputStep theme, my2 content, int unused) {
        this.kind = 1;
        this.showLabel = showLabel;
        this.compact = compact;
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (kind) {
        case 0: {
            Composer composer = (Composer) composerObj;
            int flags = (Integer) flagsObj;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The body runs depending on bit 0 of flags and on whether the low two bits are not
            // exactly 2. Otherwise composerImpl.R() runs instead.
            if (composerImpl.O(flags & 1, (flags & 3) != 2)) {
                // Emits a column node with the padded modifier and runs the content inside it.
                Modifier inner = ResultUtils.e0(Models.a, showLabel, compact, (Function0) stateHolder);
                Modifier contentPadded = LinkBrandResolver.V(inner, (gc5) theme);
                kx0 materialized = ix0.a(Defaults.c, kv0.t, composerImpl, 0);
                long keyHash = composerImpl.T;
                // Folds the 64-bit key hash into an int by XOR of its halves. For example,
                // 0x0000000100000002 gives 1 ^ 2 = 3.
                int hash = (int) (keyHash ^ (keyHash >>> 32));
                androidx.compose.runtime.internal.a ourModifier = composerImpl.l();
                Modifier finalModifier = BundleUtils.K(composerImpl, contentPadded);
                o21.d_2.getClass();
                Function0 nodeFactory = Companion.b;
                composerImpl.a0();
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                // Node properties are all written before the content is invoked.
                ComposerSetters.n(composerImpl, Companion.f, materialized);
                ComposerSetters.n(composerImpl, Companion.e, ourModifier);
                ComposerSetters.f(composerImpl, hash, Companion.g);
                ComposerSetters.m(composerImpl, Companion.h);
                ComposerSetters.n(composerImpl, Companion.d, finalModifier);
                ((ComposableLambdaImpl) content).invoke(lx0.a, composerImpl, 6);
                composerImpl.p(true);
            } else {
                composerImpl.R();
            }
            return Unit.INSTANCE;
        }
        case 1:
        default: {
            ((Integer) flagsObj).intValue();
            // The changed flags come from a fixed constant, not from flagsObj.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
            SignUpComposablesKt.SignUpForm(showLabel, compact,
                    (cn7) stateHolder, (InputStep) theme,
                    (my2) content, (Composer) composerObj, changedFlags);
            return Unit.INSTANCE;
        }
        }
    }
}
