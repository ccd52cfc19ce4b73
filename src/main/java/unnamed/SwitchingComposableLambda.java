/*
 * Adapts six composable calls to the (Composer, Integer) function shape. Three typed arguments are
 * stored in the generic first, second and third fields, beside a shared modifier, flag and changed
 * flags. invoke casts those fields back to the types its variant expects. The arguments must
 * therefore match the variant: the seven-argument constructor takes its variant from the caller,
 * while the other constructors fix variants 4, 5 and 2.
 */
package unnamed;

import com.stripe.android.uicore.elements.FormFieldId;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.stripe.android.uicore.elements.IdentifierSpec;

public final class SwitchingComposableLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier modifier;
    public final int variant;
    public final int changedFlags;
    public final boolean flag;

    /**
     * Fixes variant 4: first holds the screen state, second the screen text and third the
     * callback.
     */
    public SwitchingComposableLambda(
            AchScreenState achScreenState,
            AchScreenText achScreenText,
            Function0 callback,
            Modifier modifierSource,
            boolean z,
            int i
    ) {
        this.variant = 4;
        this.first = achScreenState;
        this.second = achScreenText;
        this.third = callback;
        this.modifier = modifierSource;
        this.flag = z;
        this.changedFlags = i;
    }

    /**
     * The variant comes from the last argument i2, while i is the changed flags. first, second and
     * third receive the element, the set and the identifier spec, and invoke's cases 0, 1 and 3
     * cast first to their own types.
     */
    public SwitchingComposableLambda(
            boolean z,
            FormElementUi formElementUi,
            Set set,
            IdentifierSpec fi,
            Modifier modifierSource,
            int i,
            int i2
    ) {
        this.variant = i2;
        this.flag = z;
        this.first = formElementUi;
        this.second = set;
        this.third = fi;
        this.modifier = modifierSource;
        this.changedFlags = i;
    }

    /**
     * Fixes variant 5 and, unlike the other constructors, puts the field state in second and the
     * identifier spec in third, which the default branch reads back the same way.
     */
    public SwitchingComposableLambda(
            boolean z,
            AchFieldController fieldController,
            IdentifierSpec fi,
            AchFieldState fieldState,
            Modifier modifierSource,
            int i
    ) {
        this.variant = 5;
        this.flag = z;
        this.first = fieldController;
        this.third = fi;
        this.second = fieldState;
        this.modifier = modifierSource;
        this.changedFlags = i;
    }

    /**
     * Fixes variant 2: the callback goes in second and the section style in third, matching case 2
     * of invoke.
     */
    public SwitchingComposableLambda(
            SectionModel sectionModel,
            Function0 callback,
            Modifier modifierSource,
            boolean z,
            SectionStyle sectionStyle,
            int i
    ) {
        this.variant = 2;
        this.first = sectionModel;
        this.second = callback;
        this.modifier = modifierSource;
        this.flag = z;
        this.third = sectionStyle;
        this.changedFlags = i;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object arg1, Object arg2) {
        // In every branch the incoming Integer is only null-checked; the stored changedFlags, with
        // its low bit set, is what feeds BookUtils.updateChangedFlags, so for example 4 becomes 5.
        switch (this.variant) {
            case 0:
                ExpiryState expiryState = (ExpiryState) this.first;
                Set set = (Set) this.second;
                IdentifierSpec fi = (IdentifierSpec) this.third;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags = BookUtils.updateChangedFlags(this.changedFlags | 1);
                ColorMatrices.expiryRow(this.flag, expiryState, set, fi, this.modifier, composer, flags);
                break;
            case 1:
                ExpiryInputHandler expiryInputHandler = (ExpiryInputHandler) this.first;
                Set set2 = (Set) this.second;
                IdentifierSpec fi2 = (IdentifierSpec) this.third;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags2 = BookUtils.updateChangedFlags(this.changedFlags | 1);
                ListFactory.inputRow(this.flag, expiryInputHandler, set2, fi2, this.modifier, composer2, flags2);
                break;
            case 2:
                SectionModel sectionModel = (SectionModel) this.first;
                Function0 callback = (Function0) this.second;
                SectionStyle sectionStyle = (SectionStyle) this.third;
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags3 = BookUtils.updateChangedFlags(this.changedFlags | 1);
                // SectionRows.render takes the modifier before the flag, unlike the row calls
                // above, which lead with the flag.
                SectionRows.render(sectionModel, callback, this.modifier, this.flag, sectionStyle, composer3, flags3);
                break;
            case 3:
                FieldController fieldController = (FieldController) this.first;
                Set set3 = (Set) this.second;
                IdentifierSpec fi3 = (IdentifierSpec) this.third;
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags4 = BookUtils.updateChangedFlags(this.changedFlags | 1);
                MathUtils.fieldRow(this.flag, fieldController, set3, fi3, this.modifier, composer4, flags4);
                break;
            case 4:
                AchScreenState screenState = (AchScreenState) this.first;
                AchScreenText screenText = (AchScreenText) this.second;
                Function0 callback2 = (Function0) this.third;
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags5 = BookUtils.updateChangedFlags(this.changedFlags | 1);
                // This call also places the flag after the modifier, following the screen state,
                // text and callback.
                com.stripe.android.paymentsheet.paymentdatacollection.ach.e.i(screenState, screenText, callback2, this.modifier, this.flag, composer5, flags5);
                break;
            // Variant 5 and any other unmatched value land here, so first must hold an
            // AchFieldController and second an AchFieldState.
            default:
                AchFieldController fieldController2 = (AchFieldController) this.first;
                IdentifierSpec fi4 = (IdentifierSpec) this.third;
                AchFieldState fieldState = (AchFieldState) this.second;
                Composer composer6 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int flags6 = BookUtils.updateChangedFlags(this.changedFlags | 1);
                com.stripe.android.paymentsheet.paymentdatacollection.ach.e.c(this.flag, fieldController2, fi4, fieldState, this.modifier, composer6, flags6);
                break;
        }
        return Unit.INSTANCE;
    }
}
