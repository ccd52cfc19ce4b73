/*
 * Packs four two-argument callbacks on a t70 view model, selected by caseId. Cases 0 and 2 pass
 * two lists, the value of A() and a boolean to the view model's h field cast to AnalyticsReporter.
 * Case 0 sends false and keeps the wallet state only when m is set. Case 2 sends true and the
 * wallet state unconditionally. Cases 1 and 3 send a payment selection to C when the boolean is
 * true and to H otherwise.
 */
package unnamed;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentSheetLambda implements Function2 {
    public final t70 viewModel;

    public final int caseId;

    public PaymentSheetLambda(t70 viewModel, int i) {
        this.caseId = i;
        this.viewModel = viewModel;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                List list = (List) obj;
                List list2 = (List) obj2;
                list.getClass();
                list2.getClass();
                t70 viewModel = this.viewModel;
                FlowConfig flowConfig = viewModel.h;
                WalletState walletState = (WalletState) viewModel.A().getValue();
                // A non-null wallet state is still replaced by null when m is false.
                if (walletState == null || !viewModel.m) {
                    walletState = null;
                }
                ((AnalyticsReporter) flowConfig).reportChanges(list, list2, walletState, false);
                break;
            case 1:
                PaymentSelection paymentSelection = (PaymentSelection) obj;
                // Unboxing a null Boolean here throws NullPointerException.
                boolean booleanValue = (Boolean) obj2;
                paymentSelection.getClass();
                t70 viewModel2 = this.viewModel;
                if (booleanValue) {
                    viewModel2.C(paymentSelection);
                } else {
                    viewModel2.H(paymentSelection);
                }
                break;
            case 2:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                list3.getClass();
                list4.getClass();
                t70 viewModel3 = this.viewModel;
                FlowConfig flowConfig2 = viewModel3.h;
                ((AnalyticsReporter) flowConfig2).reportChanges(list3, list4, (WalletState) viewModel3.A().getValue(), true);
                break;
            // Differs from case 1 only in skipping the null check on the selection before
            // dispatching.
            default:
                PaymentSelection paymentSelection2 = (PaymentSelection) obj;
                if ((Boolean) obj2) {
                    this.viewModel.C(paymentSelection2);
                    break;
                } else {
                    this.viewModel.H(paymentSelection2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
