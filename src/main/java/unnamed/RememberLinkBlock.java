package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;

/**
 * Modifier factory that pairs an indication with a clickable element. Both share one remembered
 * key.
 */
public final class RememberLinkBlock implements TriFunction {

    public final boolean $enabled;
    public final ClickRole $role;
    public final IndicationSource $source;
    public final Function0 $callback;

    public RememberLinkBlock(IndicationSource source, boolean enabled, ClickRole role, Function0 callback) {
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
        composerImpl.startGroup(-1525724089);
        Object spec = composerImpl.rememberedValue();
        // A MutableInteractionSource is created only while the slot still holds the SPEC sentinel. Later
        // recompositions reuse it, keeping the indication and the click handling tied to the same
        // key.
        if (spec == SharedValues.SPEC) {
            spec = new MutableInteractionSource();
            composerImpl.updateRememberedValue(spec);
        }
        MutableInteractionSource key = (MutableInteractionSource) spec;
        Modifier then = IndicationModifiers.indication(key, $source).then(new ClickableElement(key, null, false, $enabled, null, $role, $callback));
        composerImpl.endGroup(false);
        return then;
    }
}
