/*
 * Function2 that stores a checkbox element's arguments and replays them into CheckboxElementUI
 * when invoked with a Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.stripe.android.uicore.elements.CheckboxElementUIKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * The two Compose mask ints travel with the other arguments, so each invocation rebuilds the call
 * with identical inputs.
 */
public final class ComposableCallWrapper implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean checked;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String tag;
    public final String text;

    public ComposableCallWrapper(Modifier modifier, String text, boolean checked, String tag, boolean enabled, Function1 onValueChange, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.checked = checked;
        this.tag = tag;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument, the Composer, is used; the second argument is ignored.
        Composer composer = (Composer) obj;
        // The lowest bit of the stored changed mask is set before BookUtils.updateChangedFlags
        // transforms it, and the default mask passes through unchanged.
        int changedFlags = BookUtils.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        CheckboxElementUIKt.CheckboxElementUI(this.modifier, this.text, this.checked, this.tag, this.enabled, this.onValueChange, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
