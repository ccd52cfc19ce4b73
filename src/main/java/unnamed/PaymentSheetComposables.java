/*
 * Hosts an Android View inside Compose layout. androidView forwards to androidViewNode with
 * defaults. androidViewNode gathers the modifier, density, layout direction, lifecycle and
 * saved-state owners and composition locals, then emits a layout node whose view comes from the
 * factory built by rememberViewFactory. updateViewHolderParams writes those values onto the node,
 * and requireViewHolder reads the view holder back from a layout node. Both composables register a
 * restart lambda so Compose can re-run them with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode.Companion;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class PaymentSheetComposables {
    /**
     * Block passed by androidView in the down slot, since its callers supply none.
     */
    public static final LambdaSwitch defaultStyle = LambdaSwitch.INSTANCE_16;

    public static final void androidView(Function1 help, Modifier modifier, Function1 show, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1783766393);
        int dirty;
        // Compose change bits give each parameter a three-bit slot starting at bit 1; a parameter
        // is compared here only when the caller left its slot empty, and the result writes 4 for
        // different or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(help) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(show) ? 256 : 128;
        }
        // The body runs unless all three parameters are reported the same and the force bit is
        // clear.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Calls the node version with show left null and marked default by defaults bit 4, and
            // defaultStyle in the down slot marked static by 3072. The caller's third argument
            // becomes start, so its change bits shift left by 6 from the 384 slot to the 57344
            // slot; for example 256, meaning different, becomes 16384.
            androidViewNode(help, modifier, null, defaultStyle, show, composerImpl, dirty & 14 | 3072 | dirty & 112 | dirty << 6 & 57344, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ViewHolderBinding endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores a lambda that re-invokes this composable with the same arguments when its
            // scope is invalidated.
            endRestartGroup.block = new RestartGroupLambda(help, modifier, show, changed, 1);
        }
    }

    public static final void androidViewNode(Function1 help, Modifier modifier, Function1 show, Function1 down,
            Function1 start, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-180024211);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(help) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Bit 4 of defaults means show was not supplied: its slot is marked static with 384, and
        // show is replaced by null once the body runs.
        int showDefault = defaults & 4;
        Function1 resetBlock;
        if (showDefault != 0) {
            dirty |= 384;
            resetBlock = show;
        } else if ((changed & 384) == 0) {
            resetBlock = show;
            dirty |= composerImpl.changedInstance(show) ? 256 : 128;
        } else {
            resetBlock = show;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(down) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(start) ? 16384 : 8192;
        }
        // Same check as androidView for five parameters: the body is skipped only when every slot
        // reports the same and no force bit is set.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (showDefault != 0) {
                resetBlock = null;
            }
            long keyHash = composerImpl.compositeKeyHash;
            // Folds the 64-bit composite key hash into an int by xoring its high and low halves;
            // rememberViewFactory folds the same way, so both agree on the value.
            int pd = (int) (keyHash >>> 32 ^ keyHash);
            // Four fixed modifiers are appended to the caller's modifier before it is
            // materialized.
            Modifier it = ComposedModifiers.materialize(composerImpl, modifier.then(ModifierSource2.INSTANCE).then(ModifierSource3.INSTANCE).then(ModifierSource4.INSTANCE).then(ModifierSource5.INSTANCE));
            Density density = (Density) composerImpl.consume(LocalIconSize.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(LocalIconSize.LocalLayoutDirection);
            androidx.compose.runtime.internal.a content = composerImpl.currentCompositionLocalMap();
            LifecycleOwner view = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerHolder.LocalLifecycleOwner);
            SavedStateRegistryOwner viewModelStoreOwner = (SavedStateRegistryOwner) composerImpl.consume(LocalSavedStateRegistryOwnerHolder.LocalSavedStateRegistryOwner);
            // A non-null reset block selects a reusable node that stores reset, update and release
            // blocks; otherwise a plain node stores only update and release, and each branch opens
            // its own replace group with a distinct key.
            if (resetBlock != null) {
                composerImpl.startReplaceGroup(1313917368);
                Function0 factory = rememberViewFactory(help, composerImpl, dirty & 14);
                composerImpl.startReusableNode();
                // A node is created from the factory only while inserting; on recomposition the
                // existing node is reused and only its parameters are set again.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                updateViewHolderParams(composerImpl, it, pd, density, view, viewModelStoreOwner, layoutDirection, content);
                ComposerSetters.set(composerImpl, ViewNodeSetters.RESET_BLOCK, resetBlock);
                ComposerSetters.set(composerImpl, ViewNodeSetters.UPDATE_BLOCK, start);
                ComposerSetters.set(composerImpl, ViewNodeSetters.RELEASE_BLOCK, down);
                // end(true) closes the node and end(false) closes the replace group opened above,
                // keeping the group structure balanced.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1314774735);
                Function0 factory = rememberViewFactory(help, composerImpl, dirty & 14);
                composerImpl.start(125, null, null, 1);
                composerImpl.nodeExpected = true;
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                updateViewHolderParams(composerImpl, it, pd, density, view, viewModelStoreOwner, layoutDirection, content);
                ComposerSetters.set(composerImpl, ViewNodeSetters.NODE_UPDATE_BLOCK, start);
                ComposerSetters.set(composerImpl, ViewNodeSetters.NODE_RELEASE_BLOCK, down);
                composerImpl.end(true);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ViewHolderBinding endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets resetBlock, which is already null when the body ran with the
            // default applied, together with the original changed and defaults values.
            endRestartGroup.block = new AndroidViewRestartLambda(help, modifier, resetBlock, down, start, changed, defaults);
        }
    }

    public static final InteropViewHolder requireViewHolder(LayoutNodeHandle node) {
        InteropViewHolder viewHolder = node.interopViewHolder;
        // A node without an interop view holder throws the error built by
        // ErrorFactory.illegalState instead of returning null.
        if (viewHolder == null) {
            throw ErrorFactory.illegalState("Required value was null.");
        }
        return viewHolder;
    }

    public static final Function0 rememberViewFactory(Function1 onTap, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long keyHash = composerImpl.compositeKeyHash;
        int pd = (int) (keyHash ^ keyHash >>> 32);
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.CONTEXT);
        androidx.compose.runtime.a eventUrlCache = CoroutineLauncher.rememberCompositionContext(composerImpl);
        StateRegistry linkFactory = (StateRegistry) composerImpl.consume(LocalStateRegistryHolder.LocalStateRegistry);
        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.VIEW);
        boolean invalid = composerImpl.changedInstance(context);
        // onTap is compared only when its slot does not already settle the question, for example 0
        // gives 0 ^ 6 = 6 > 4; a slot already marked different counts as changed. Any change in
        // context, composition context, state registry, key hash or view also forces a new
        // factory.
        boolean changedAny = ((changed & 14 ^ 6) > 4 && composerImpl.changed(onTap) || (changed & 6) == 4) | invalid
                | composerImpl.changedInstance(eventUrlCache) | composerImpl.changedInstance(linkFactory)
                | composerImpl.changed(pd) | composerImpl.changedInstance(view);
        Object factory = composerImpl.rememberedValue();
        if (changedAny || factory == SharedValues.SPEC) {
            // The creator captures everything needed to build the view later; createNode calls it
            // as a Function0.
            ViewFactoryCreator creator = new ViewFactoryCreator(context, onTap, eventUrlCache, linkFactory, pd, view);
            composerImpl.updateRememberedValue(creator);
            factory = creator;
        }
        return (Function0) factory;
    }

    public static final void updateViewHolderParams(Composer composer, Modifier modifier, int compositeKeyHash,
            Density density, LifecycleOwner owner, SavedStateRegistryOwner registryOwner, LayoutDirection layoutDirection,
            androidx.compose.runtime.internal.a localMap) {
        ComposeUiNodeFactory.Companion.getClass();
        // Each setter writes its value onto the node currently being emitted, starting with the
        // composition locals and ending with the key hash.
        ComposerSetters.set(composer, Companion.SET_LOCAL_MAP, localMap);
        ComposerSetters.set(composer, ViewNodeSetters.MODIFIER, modifier);
        ComposerSetters.set(composer, ViewNodeSetters.DENSITY, density);
        ComposerSetters.set(composer, ViewNodeSetters.LIFECYCLE_OWNER, owner);
        ComposerSetters.set(composer, ViewNodeSetters.SAVED_STATE_OWNER, registryOwner);
        ComposerSetters.set(composer, ViewNodeSetters.LAYOUT_DIRECTION, layoutDirection);
        ComposerSetters.setInt(composer, compositeKeyHash, Companion.SET_KEY_HASH);
    }
}
