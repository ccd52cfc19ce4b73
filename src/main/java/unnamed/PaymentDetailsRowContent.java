/*
 * Column content for a wallet screen. It decides whether the payment-details list starts expanded
 * and remembers a callback built from the state and the payment callbacks. It then draws the
 * wallet body, a 16 unit spacer and the footer, in that order. The other captured functions pass
 * straight through; only the expanded flag and the remembered callback are computed here.
 */
package unnamed;

import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.model.LinkBrand;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

public final class PaymentDetailsRowContent implements Function3 {
    public final BrandSource $brandSource;
    public final ActionController $contextualButtonController;
    /**
     * Captured by the remembered callback and also passed directly to walletBody.
     */
    public final Function1 $loadPayments$delegate;
    public final Function1 $onUseAnotherPayment;
    public final Function1 $onUseDefaultPayment;
    public final Function1 $onWalletButtonClick;
    public final Function1 $onWalletChipClick;
    public final CoroutineScope $scope;
    public final WalletUiState $state;
    public final Function0 $onAddNewPaymentMethod;
    public final Function0 $onPrimaryButtonClick;
    public final Function0 $onPayAnotherWayClick;
    public final LinkBrand $walletBrand;
    public final Function1 $onCancel;
    public final Function1 $onClose;
    public final Function1 $onRetry;
    public final Function0 $onDismissAlert;

    public PaymentDetailsRowContent(WalletUiState walletUiState, LinkBrand linkBrand, ActionController actionController, BrandSource brandSource, Function1 function1, Function1 function12, Function1 function13, Function1 function14, CoroutineScope coroutineScope, Function1 function15, Function1 function16, Function1 function17, Function1 function18, Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        this.$state = walletUiState;
        this.$walletBrand = linkBrand;
        this.$contextualButtonController = actionController;
        this.$brandSource = brandSource;
        this.$onWalletButtonClick = function1;
        this.$onWalletChipClick = function12;
        this.$onUseAnotherPayment = function13;
        this.$onUseDefaultPayment = function14;
        this.$scope = coroutineScope;
        this.$loadPayments$delegate = function15;
        this.$onCancel = function16;
        this.$onClose = function17;
        this.$onRetry = function18;
        this.$onAddNewPaymentMethod = function0;
        this.$onPrimaryButtonClick = function02;
        this.$onPayAnotherWayClick = function03;
        this.$onDismissAlert = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass throws NullPointerException on a null column scope before anything is drawn.
        columnScope.getClass();
        boolean z = false;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute declines for these flags, skipToGroupEnd keeps the earlier output and
        // none of the work below runs.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            WalletUiState state = this.$state;
            // An explicit override wins; otherwise the list is expanded when nothing is selected
            // or the selection is unsupported. A null override with a supported selection gives
            // false, a null override with no selection gives true, and an override of false gives
            // false regardless.
            Boolean expandedOverride = state.expandedOverride;
            if (expandedOverride != null) {
                z = expandedOverride;
            } else {
                ConsumerPaymentDetails.PaymentDetails paymentDetailsD = state.selectedPaymentDetails();
                if (paymentDetailsD == null || !state.isSupported(paymentDetailsD)) {
                    z = true;
                }
            }
            Function1 onUseAnotherPayment = this.$onUseAnotherPayment;
            Function1 onUseDefaultPayment = this.$onUseDefaultPayment;
            CoroutineScope scope = this.$scope;
            Function1 loadPayments = this.$loadPayments$delegate;
            // The callback is rebuilt when the state, either payment callback, the scope or the
            // loader has changed, or when the slot holds the SharedValues.SPEC marker, so it
            // always captures the current state.
            boolean changed = composerImpl.changed(state) | composerImpl.changed(onUseAnotherPayment) | composerImpl.changed(onUseDefaultPayment) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(loadPayments);
            Object objL = composerImpl.rememberedValue();
            if (changed || objL == SharedValues.SPEC) {
                CallbackLambda callback = new CallbackLambda(state, onUseAnotherPayment, onUseDefaultPayment, scope, loadPayments, 5);
                composerImpl.updateRememberedValue(callback);
                objL = callback;
            }
            Function0 function02 = (Function0) objL;
            // The remembered callback goes in eighth place, between the chip callback and
            // onCancel; onUseDefaultPayment and the loader are also passed directly.
            WalletComposables.walletBody(state, this.$walletBrand, z, this.$contextualButtonController, this.$brandSource, this.$onWalletButtonClick, this.$onWalletChipClick, function02, this.$onCancel, this.$onClose, this.$onRetry, this.$onAddNewPaymentMethod, onUseDefaultPayment, loadPayments, composerImpl, 262150);
            // Fixed 16 unit gap between the body and the footer.
            SeparatorContent.spacer(composerImpl, SizeKt.height(EmptyModifier.INSTANCE, 16));
            WalletComposables.walletFooter(state, this.$onPrimaryButtonClick, this.$onPayAnotherWayClick, this.$onDismissAlert, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
