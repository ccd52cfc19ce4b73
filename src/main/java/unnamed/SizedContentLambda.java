/*
 * Composable body that draws a control driven by a SelectionHandler. When a packed size is given,
 * the control sits inside a measured node of that size; otherwise it is drawn directly on the
 * caller's modifier. flag picks between the two BundleUtils row arrangements and is also passed to
 * ResultUtils.control. In both branches the Function0 given to control is a remembered
 * HandlerCallback, rebuilt only when the handler changes or nothing has been remembered yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode.Companion;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.lang.Object;
import retrofit2.Converter;
import androidx.compose.ui.unit.IntSize;

public final class SizedContentLambda implements Function2 {
    public final long size;
    public final boolean flag;
    public final Modifier modifier;
    public final SelectionHandler handler;

    public SizedContentLambda(
            long size,
            boolean flag,
            Modifier modifierSource,
            SelectionHandler selectionHandler
    ) {
        this.size = size;
        this.flag = flag;
        this.modifier = modifierSource;
        this.handler = selectionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean z = true;
        // The incoming flags decide z: 2 makes it false, while 0 or 3 keep it true. The low bit
        // goes separately with z to composerImpl.O, and a false result skips the whole group.
        if ((intValue & 3) == 2) {
            z = false;
        }
        int i = intValue & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.O(i, z)) {
            long packedSize = this.size;
            boolean z2 = this.flag;
            Modifier modifierSource = this.modifier;
            final SelectionHandler selectionHandler = this.handler;
            Object spec = SharedValues.SPEC;

            // Both packed halves NaN means no size was given
            if (packedSize != 9205357640488583168L) {
                composerImpl.X(3458246);
                float width = IntSize.widthOf(packedSize);
                float height = IntSize.heightOf(packedSize);
                Converter converter = z2 ? BundleUtils.SECONDARY_ARRANGEMENT : BundleUtils.PRIMARY_ARRANGEMENT;
                RowPolicy measurePolicy = RowPolicies.create(converter, kv0.q, composerImpl, 0);
                // The composer's T value is folded into an int by xoring its high and low 32 bits,
                // the same folding Long.hashCode uses, and the result becomes the node's key hash.
                long tag = composerImpl.T;
                int hash = (int) (tag ^ (tag >>> 32));
                androidx.compose.runtime.internal.a content = composerImpl.getCurrentCompositionLocalMap();
                // The modifier is sized first and only then materialized, so the node receives the
                // sized chain.
                Modifier sized = SizeKt.sized(modifierSource, width, height, 0.0f, 0.0f, 12);
                Modifier sizedModifier = BundleUtils.materialize(composerImpl, sized);

                o21.d_2.getClass();
                Function0 constructor = Companion.CONSTRUCTOR;
                // A new node is created only while the composer is inserting; otherwise the
                // existing node is used, and the setters below update it.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, Companion.SET_MEASURE_POLICY, measurePolicy);
                ComposerSetters.set(composerImpl, Companion.SET_LOCAL_MAP, content);
                ComposerSetters.setHash(composerImpl, hash, Companion.SET_KEY_HASH);
                ComposerSetters.apply(composerImpl, Companion.INIT_NODE);
                ComposerSetters.set(composerImpl, Companion.SET_MODIFIER, sizedModifier);
                boolean changed = composerImpl.changed(selectionHandler);
                Object rememberedValue = composerImpl.rememberedValue();
                // SharedValues.SPEC marks an empty remembered slot. A match or a changed handler
                // builds and stores a new HandlerCallback of kind 0; otherwise the remembered one
                // is reused across recompositions.
                if (changed || rememberedValue == spec) {
                    rememberedValue = new HandlerCallback(selectionHandler, 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Inside the node the control gets a plain EmptyModifier, since the caller's
                // modifier already went to the node.
                ResultUtils.control(EmptyModifier.INSTANCE, (Function0) rememberedValue, z2, composerImpl, 6);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                // Without a size no node is emitted: the control takes the caller's modifier
                // itself, with a HandlerCallback of kind 1 remembered the same way.
                composerImpl.X(4389176);
                boolean changed2 = composerImpl.changed(selectionHandler);
                Object obj3 = composerImpl.rememberedValue();
                if (changed2 || obj3 == spec) {
                    obj3 = new HandlerCallback(selectionHandler, 1);
                    composerImpl.updateRememberedValue(obj3);
                }
                ResultUtils.control(modifierSource, (Function0) obj3, z2, composerImpl, 0);
                composerImpl.p(false);
            }
        } else {
            // When the group is skipped, nothing is remembered or emitted, and the previous output
            // stays in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
