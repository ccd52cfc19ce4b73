/*
 * Compose callback that re-invokes one of two rendering functions with arguments captured at
 * construction, acting as a Function2 over a Composer and an Integer. The constructor chosen sets
 * kind. The Function0 overload gives kind 0, which calls ComposeBridge.render, and the
 * TextFieldController overload gives kind 1, which calls TextFieldRenderer.render. Both paths pass
 * along the stored modifier, enabled flag, content block and both flag values, and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.stripe.android.uicore.elements.TextFieldController;

public final class ParamInvoker implements Function2 {
    public final int kind;
    public final Modifier scope;
    public final Object receiver;
    public final boolean enabled;
    public final Function2 block;
    public final int changed;
    public final int changedFlags;

    public ParamInvoker(Function0 function0, Modifier modifierSource, boolean z, Function2 function2, int i, int i2) {
        this.kind = 0;
        this.receiver = function0;
        this.scope = modifierSource;
        this.enabled = z;
        this.block = function2;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.receiver;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the captured flags before they pass through
                // BookUtils.updateChangedFlags; for example, a captured 6 becomes 7.
                int updatedFlags = BookUtils.updateChangedFlags(this.changed | 1);
                ComposeBridge.render(function0, this.scope, this.enabled, this.block, composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            default:
                TextFieldController textFieldController = (TextFieldController) this.receiver;
                // Only the second constructor stores a ComposableLambdaImpl in block, so this cast
                // holds just for objects built that way.
                ComposableLambdaImpl composerSt = (ComposableLambdaImpl) this.block;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = BookUtils.updateChangedFlags(this.changed | 1);
                TextFieldRenderer.render(this.scope, textFieldController, this.enabled, composerSt, composer2, updatedFlags2, this.changedFlags);
                return Unit.INSTANCE;
        }
    }

    public ParamInvoker(Modifier modifierSource, TextFieldController textFieldController, boolean z, ComposableLambdaImpl composerSt, int i, int i2) {
        this.kind = 1;
        this.scope = modifierSource;
        this.receiver = textFieldController;
        this.enabled = z;
        this.block = composerSt;
        this.changed = i;
        this.changedFlags = i2;
    }
}
