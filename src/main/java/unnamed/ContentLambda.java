/*
 * Compose content lambda with two bodies, chosen by the constructor used and recorded in kind.
 * Kind 0 emits a column layout node whose modifier comes from ResultUtils.e0, the stored padding
 * and BundleUtils.K, then invokes the stored content in column scope. Kind 1 forwards the two
 * booleans and three stored objects to SignUpForm. The three Object fields hold different types
 * for each kind, and invoke casts them back according to kind.
 */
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
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import com.stripe.android.uicore.elements.TextFieldController;

public final class ContentLambda implements Function2 {
    /**
     * Either 0 or 1, fixed by the constructor. invoke switches on it and falls through to the kind
     * 1 body for any other value.
     */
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
    public ContentLambda(boolean showLabel, boolean compact, Function0 stateHolder, PaddingValues theme,
                              ComposableLambdaImpl content) {
        this.kind = 0;
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        this.showLabel = showLabel;
        this.compact = compact;
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.content = content;
    }

    /**
     * Builds the kind 1 body. The controller, step and focus requester are later cast back and
     * passed to SignUpForm. The last int is not stored.
     */
    public ContentLambda(boolean showLabel, boolean compact, TextFieldController stateHolder,
                              InputStep theme, FocusRequester content, int unused) {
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
            // The low two bits of flags report whether inputs changed. Example: flags 3 gives true
            // and the body runs; flags 2 gives false and the body may be skipped if the composer
            // is skipping, which jumps to the group end.
            if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                // Emits a column node with the padded modifier and runs the content inside it.
                Modifier inner = ResultUtils.e0(Modifier.Companion, showLabel, compact, (Function0) stateHolder);
                Modifier contentPadded = androidx.compose.foundation.layout.PaddingKt.padding(inner, (PaddingValues) theme);
                MeasurePolicy materialized = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                long keyHash = composerImpl.getCompositeKeyHashCode();
                // Folds the 64-bit key hash into an int by XOR of its halves. Example:
                // 0x0000000100000002 gives 3.
                int hash = (int) (keyHash ^ (keyHash >>> 32));
                CompositionLocalMap ourModifier = composerImpl.getCurrentCompositionLocalMap();
                Modifier finalModifier = BundleUtils.K(composerImpl, contentPadded);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = UiNodeSetters.Constructor;
                // On first composition a new node is created from the factory. On recomposition
                // the existing node is reused and the setters below update it.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.n(composerImpl, UiNodeSetters.SetMeasurePolicy, materialized);
                ComposerSetters.n(composerImpl, UiNodeSetters.SetResolvedCompositionLocals, ourModifier);
                ComposerSetters.f(composerImpl, hash, UiNodeSetters.SetCompositeKeyHash);
                ComposerSetters.m(composerImpl, UiNodeSetters.ApplyOnDeactivatedNodeAssertion);
                ComposerSetters.n(composerImpl, UiNodeSetters.SetModifier, finalModifier);
                ((ComposableLambdaImpl) content).invoke(ColumnScopeInstance.INSTANCE, composerImpl, 6);
                composerImpl.endNode();
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        case 1:
        default: {
            ((Integer) flagsObj).intValue();
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
            SignUpComposablesKt.SignUpForm(showLabel, compact,
                    (TextFieldController) stateHolder, (InputStep) theme,
                    (FocusRequester) content, (Composer) composerObj, changedFlags);
            return Unit.INSTANCE;
        }
        }
    }
}
