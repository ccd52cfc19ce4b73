/*
 * Supplies composable content for a SepaMandateActivity as three nested lambdas picked by kind.
 * Kind 0 passes the args' appearance and a kind 1 lambda to yf1.k. Kind 1 builds a sheet state and
 * a dismiss callback and hands a kind 2 lambda to a5.d. Kind 2 passes the merchant name and two
 * activity callbacks to rf8.e. Kinds 0 and 1 create their inner lambda on each call, through tk4.M
 * with a fixed key.
 */
package unnamed;

import com.stripe.android.paymentsheet.ui.SepaMandateActivity;
import com.stripe.android.paymentsheet.ui.SepaMandateContract;

import kotlin.reflect.KFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class SepaMandateContent implements Function2 {
    public final int kind;
    public final SepaMandateActivity activity;
    public final SepaMandateContract.Args args;

    public SepaMandateContent(SepaMandateActivity sepaMandateActivity, SepaMandateContract.Args args) {
        // The two-argument constructor always makes a kind 1 lambda. The other constructor takes
        // kind from its caller, and any kind of 2 or more behaves as kind 2.
        this.kind = 1;
        this.activity = sepaMandateActivity;
        this.args = args;
    }

    public SepaMandateContent(SepaMandateContract.Args args, SepaMandateActivity sepaMandateActivity, int kind) {
        this.kind = kind;
        this.args = args;
        this.activity = sepaMandateActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ak3 empty = Composer.a;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int ignored = SepaMandateActivity.g;
                // Only the low two bits of changed matter: 2 or 6 give false, while 0, 1 or 3 give
                // true. This flag and the lowest bit go to O. When O returns false, R is called
                // and no child call is made on this pass.
                boolean shouldCompose = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.O(changed & 1, shouldCompose)) {
                    yf1.k(this.args.getAppearance(), tk4.M(1267109851, new SepaMandateContent(this.activity, this.args), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.R();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                int ignored2 = SepaMandateActivity.g;
                boolean shouldCompose2 = (changed2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.O(changed2 & 1, shouldCompose2)) {
                    za7 sheetState = my6.d(null, composerImpl2, 3);
                    boolean activityChanged = composerImpl2.h(this.activity);
                    Object onDismiss = composerImpl2.L();
                    // The callback is cached through L and g0. A new wl3 for the activity is made
                    // and stored only when h returns true for the activity or the slot holds the
                    // Composer.a value; otherwise the stored callback is reused.
                    if (activityChanged || onDismiss == empty) {
                        onDismiss = new wl3(this.activity, 20);
                        composerImpl2.g0(onDismiss);
                    }
                    // The cached value is cast to both KFunction and Function0, so anything stored in
                    // that slot must be both.
                    a5.d(sheetState, null, 0.0f, (Function0) ((KFunction) onDismiss), tk4.M(1628217219, new SepaMandateContent(this.args, this.activity, 2), composerImpl2), composerImpl2, 24584, 6);
                } else {
                    composerImpl2.R();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                int ignored3 = SepaMandateActivity.g;
                boolean shouldCompose3 = (changed3 & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.O(changed3 & 1, shouldCompose3)) {
                    String merchantName = this.args.getMerchantName();
                    boolean activityChanged2 = composerImpl3.h(this.activity);
                    Object action = composerImpl3.L();
                    // tq6 with 0 becomes the first callback and tq6 with 1 the second. Each is
                    // cached and rebuilt under the same rule as the dismiss callback in kind 1.
                    if (activityChanged2 || action == empty) {
                        action = new tq6(this.activity, 0);
                        composerImpl3.g0(action);
                    }
                    Function0 firstAction = (Function0) action;
                    boolean activityChanged3 = composerImpl3.h(this.activity);
                    Object action2 = composerImpl3.L();
                    if (activityChanged3 || action2 == empty) {
                        action2 = new tq6(this.activity, 1);
                        composerImpl3.g0(action2);
                    }
                    rf8.e(0, composerImpl3, firstAction, (Function0) action2, merchantName);
                } else {
                    composerImpl3.R();
                }
                return unit;
        }
    }
}
