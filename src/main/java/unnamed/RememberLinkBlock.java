package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.ui.semantics.Role;

/**
 * Modifier factory that pairs an indication with a clickable element. Both share one remembered
 * key.
 */
public final class RememberLinkBlock implements TriFunction {

    public final boolean $enabled;
    public final Role $role;
    public final Indication $source;
    public final Function0 $callback;

    public RememberLinkBlock(Indication source, boolean enabled, Role role, Function0 callback) {
        $source = source;
        $enabled = enabled;
        $role = role;
        $callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifierSource = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay constant so the remembered MutableInteractionSource is found again on
        // recomposition.
        composerImpl.startReplaceGroup(-1525724089);
        Object spec = composerImpl.rememberedValue();
        // A MutableInteractionSource is created only while the slot still holds the SPEC sentinel. Later
        // recompositions reuse it, keeping the indication and the click handling tied to the same
        // key.
        if (spec == SharedValues.SPEC) {
            spec = InteractionSourceKt.MutableInteractionSource();
            composerImpl.updateRememberedValue(spec);
        }
        MutableInteractionSource key = (MutableInteractionSource) spec;
        Modifier then = IndicationKt.indication(Modifier.Companion, key, $source).then(ClickableBridge.clickableOf(key, $enabled, $role, $callback));
        composerImpl.endReplaceGroup();
        return then;
    }
}
