/*
 * Adapts a stored composable lambda to a three-argument call taking a scope or value, a Composer
 * and a changed mask, choosing one of ten behaviours by kind. Most branches null-check the first
 * argument, let ComposerImpl.shouldExecute decide whether the group can be skipped, and otherwise
 * run content with a fixed changed mask, sometimes after a Boolean. Kind 8 runs content without a
 * skip check, and any kind other than 0 to 8 emits a top-start Box layout node around content.
 * Every call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ComposableLambdaWrapper implements Function3 {
    /**
     * Fixed at construction and picks the branch: 0 and 1 pass mask 0, 2 and 3 pass mask 6, 4 and
     * 7 pass Boolean.TRUE, 5 and 6 pass Boolean.FALSE, 8 never skips, and any other value builds
     * the layout node.
     */
    public final int kind;
    /**
     * Invoked by every branch; kinds 4 to 7 call it with three arguments (Boolean, composer,
     * mask), the others with two.
     */
    public final ComposableLambdaImpl content;

    public ComposableLambdaWrapper(ComposableLambdaImpl content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0x00: {
                AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // Only forces a NullPointerException on a null scope; the scope is not otherwise
                // used.
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // The first argument is true unless the mask ANDed with 17 equals 16: changed 16
                // gives false and lets the composer skip, while 17 or 0 gives true; bit 0 is
                // passed as the second argument.
                if(!composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Skipping jumps past the group's recorded content instead of invoking the
                    // lambda.
                    composerImpl.skipToGroupEnd();
                    break;
                }
                this.content.invoke(composerImpl, 0);
                break;
            }
            case 0x01: {
                String text = (String)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // Kind 1 receives a String rather than a scope and only null-checks it.
                text.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(!composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                }
                this.content.invoke(composerImpl, 0);
                break;
            }
            case 0x02: {
                AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(!composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                }
                // Kinds 2 and 3 differ from kind 0 only in passing 6 instead of 0 as content's
                // mask.
                this.content.invoke(composerImpl, 6);
                break;
            }
            case 0x03: {
                AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(!composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                }
                this.content.invoke(composerImpl, 6);
                break;
            }
            case 0x04: {
                ColumnScope scope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(!composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                }
                // Kinds 4 and 7 pass Boolean.TRUE ahead of the composer; kinds 5 and 6 pass
                // Boolean.FALSE.
                this.content.invoke(Boolean.TRUE, composerImpl, 6);
                break;
            }
            case 0x05: {
                ColumnScope scope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(!composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                }
                this.content.invoke(Boolean.FALSE, composerImpl, 6);
                break;
            }
            case 0x06: {
                ColumnScope scope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(!composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                }
                this.content.invoke(Boolean.FALSE, composerImpl, 6);
                break;
            }
            case 0x07: {
                ColumnScope scope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(!composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                }
                this.content.invoke(Boolean.TRUE, composerImpl, 6);
                break;
            }
            case 0x08: {
                ResultSource source = (ResultSource)scopeArg;
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                source.getClass();
                this.content.invoke(composer, 0);
                break;
            }
            default: {
                ColumnScope scope = (ColumnScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                scope.getClass();
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if(!composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                    break;
                }

                // The node's modifier carries the test tag, and its measure policy places children
                // at the top-start without propagating min constraints.
                final Modifier modifier = TestTagKt.testTag(EmptyModifier.INSTANCE, "BottomSheetContentTestTag");
                final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                final long keyHash = composerImpl.getCompositeKeyHashCode();
                // Folds the 64-bit composite key into an int by XORing its halves:
                // 0x0000000100000002 becomes 1 ^ 2 = 3.
                int hash = (int)(keyHash ^ keyHash >>> 32);
                final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                // Materializing resolves composed modifier elements against this composer before
                // the node receives the modifier.
                final Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // startReusableNode opens the node group that endNode closes after content runs; a
                // new node is created from the factory only while inserting, otherwise the
                // existing node is reused.
                composerImpl.startReusableNode();
                if(composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                }
                else {
                    composerImpl.useNode();
                }
                // These setters target the node just opened, so they must follow createNode or
                // useNode and precede endNode.
                ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                ComposerSetters.setCompositeKeyHash(composerImpl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Nodes emitted by content become children of this node because content runs
                // between startReusableNode and endNode.
                this.content.invoke(composerImpl, 0);
                composerImpl.endNode();
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
