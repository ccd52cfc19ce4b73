/*
 * Supplies the Compose content of the payment options activity as a two-argument composable
 * lambda, where kind picks the part rendered. Kind 0 builds the bottom sheet: it turns a view
 * model flow into state, remembers a sheet state, a one-time launched effect and a cancel
 * callback, then shows the sheet with a nested kind 1 instance as its content. Any other kind
 * renders the view model's screen.
 */
package unnamed;

import com.stripe.android.paymentsheet.PaymentOptionsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.lang.Object;
import androidx.compose.runtime.EffectsKt;

public final class PaymentOptionsContent implements Function2 {
    public final int kind;
    public final PaymentOptionsActivity activity;

    public PaymentOptionsContent(PaymentOptionsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PaymentOptionsActivity paymentOptionsActivity = this.activity;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int unusedIndex = PaymentOptionsActivity.j;
                // The body is skipped when the low two bits of changed equal 2, meaning no input
                // changed, unless the force bit changed & 1 makes shouldExecute run it anyway.
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    MutableFlag isLpmRepositoryReady = ServerConfig.collectAsState(paymentOptionsActivity.m().x, composerImpl, 0);
                    boolean changedState = composerImpl.changed(isLpmRepositoryReady);
                    Object stateCallback = composerImpl.rememberedValue();
                    Object empty = SharedValues.SPEC;
                    // Each remember step rebuilds its value when a tracked input changed or the
                    // slot still holds SharedValues.SPEC, the marker compared here for a slot with
                    // nothing remembered yet; otherwise the stored object is reused across
                    // recompositions.
                    if (changedState || stateCallback == empty) {
                        stateCallback = new SelectionCallback(isLpmRepositoryReady, 3);
                        composerImpl.updateRememberedValue(stateCallback);
                    }
                    // The sheet state is built through the remembered callback, which wraps the
                    // collected flow state.
                    SheetState sheetState = ComposeDialogs.rememberSheetState((Function1) stateCallback, composerImpl, 1);
                    boolean changedEffect = composerImpl.changedInstance(paymentOptionsActivity) | composerImpl.changedInstance(sheetState);
                    Object effect = composerImpl.rememberedValue();
                    if (changedEffect || effect == empty) {
                        effect = new DispatchingSuspendLambda(paymentOptionsActivity, sheetState, null, 14);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // Keyed on Unit, the effect starts once when this content enters composition
                    // and recomposition does not restart it; it receives the activity and the
                    // sheet state.
                    EffectsKt.LaunchedEffect(composerImpl, (Function2) effect, unit);
                    com.stripe.android.paymentsheet.r viewModel = paymentOptionsActivity.m();
                    boolean changedViewModel = composerImpl.changedInstance(viewModel);
                    Object onCancel = composerImpl.rememberedValue();
                    if (changedViewModel || onCancel == empty) {
                        // Function reference to the view model's onUserCancel, passed to the sheet
                        // as its cancel action and rebuilt only when the view model instance
                        // changes.
                        onCancel = new ActionFunction3(0, viewModel, com.stripe.android.paymentsheet.r.class, "onUserCancel", "onUserCancel()V", 0, 14);
                        composerImpl.updateRememberedValue(onCancel);
                    }
                    // The sheet content is a remembered composable wrapping a kind 1 instance, so
                    // the screen inside the sheet is drawn by the default branch below.
                    AppFinisher.sheet(sheetState, null, 0.0f, (Function0) ((KFunction) onCancel), ComposableLambdaKt.rememberDerivedState(2082300991, new PaymentOptionsContent(paymentOptionsActivity, 1), composerImpl), composerImpl, 24584, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                int unusedIndex2 = PaymentOptionsActivity.j;
                boolean shouldRun2 = (changed2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(shouldRun2, changed2 & 1)) {
                    // Renders the screen from the activity's view model, with the same skip rule
                    // as the sheet branch.
                    CoroutineLauncher.renderScreen(paymentOptionsActivity.m(), composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
