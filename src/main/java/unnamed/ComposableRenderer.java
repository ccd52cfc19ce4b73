/*
 * Adapts a composable call to a two-argument function. invoke receives the Composer and an Integer
 * and renders CVC content for the stored card brand and code. It uses ComposableUtils when kind is
 * 0 and ComposableUtils2 otherwise. Both paths pass the stored changed flags with the lowest bit
 * set, after BookUtils.updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import com.stripe.android.model.CardBrand;

public final class ComposableRenderer implements Function2 {
    public final int kind;
    public final CardBrand $cardBrand;
    public final String $cvcCode;
    public final int $$changed;

    public ComposableRenderer(CardBrand cardBrand, String cvcCode, int changed, int kind) {
        this.kind = kind;
        this.$cardBrand = cardBrand;
        this.$cvcCode = cvcCode;
        this.$$changed = changed;
    }

    @Override // unnamed.ComposableLambda2
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        switch (this.kind) {
            case 0:
                // The Integer is touched only so that a null argument fails here; its value is
                // never used.
                number.intValue();
                // Setting the lowest bit changes the flags, for example from 4 to 5, before
                // BookUtils.updateChangedFlags gets them.
                changedFlags = BookUtils.updateChangedFlags(this.$$changed | 1);
                ComposableUtils.cvcContent(this.$cardBrand, this.$cvcCode, composer, changedFlags);
                break;
            default:
                number.getClass();
                changedFlags = BookUtils.updateChangedFlags(this.$$changed | 1);
                ComposableUtils2.cvcContent(this.$cardBrand, this.$cvcCode, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
