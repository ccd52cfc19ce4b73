/*
 * Runs the Bacs Direct Debit mandate step of a payment confirmation. It accepts only
 * BacsConfirmationOption. createPaymentData pulls the account number, sort code, name and email
 * out of the option's create params into BacsMandateData. confirmWithMandate opens the mandate
 * confirmation screen with that data through the launcher wrapper returned by registerLauncher.
 * handleResult turns the screen's result into the next confirmation action. registerLauncher must
 * therefore run before confirmWithMandate, and the data passed to confirmWithMandate is expected
 * to be the BacsMandateData built here.
 */
package unnamed;

import android.os.Parcelable;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.f5;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption;
import com.stripe.android.paymentelement.confirmation.bacs.BacsConfirmationOption;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationContract;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationResult;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateData;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.c;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.k;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.l;

import java.util.Map;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.ActivityResultLauncher;

public final class BacsConfirmationHelper implements ChallengeHandler {

    /**
     * Read only in registerLauncher, where it is cast to l; any other implementation makes that
     * cast throw ClassCastException.
     */
    public final c handler;

    public BacsConfirmationHelper(c handler) {
        this.handler = handler;
    }

    @Override
    public final String getKey() {
        // Identifies this handler among the ChallengeHandler implementations.
        return "Bacs";
    }

    @Override
    public final boolean canConfirm(ConfirmationHandler.Option option, ConfirmationHandler.Args args) {
        // Accepts every option and argument pair; which options apply is decided by castOption
        // instead.
        return true;
    }

    @Override
    public final void validateMetadata(PaymentMethodMetadata paymentMethodMetadata) {
        // noop
    }

    @Override
    public final ConfirmationHandler.Option castOption(ConfirmationHandler.Option option) {
        // Any option that is not a BacsConfirmationOption yields null, meaning this handler does
        // not apply to it.
        return option instanceof BacsConfirmationOption ? (BacsConfirmationOption) option : null;
    }

    @Override
    public final Object registerLauncher(h7 activityResultCaller, LifecycleOwner componentOwner, CaseDispatchFunction1 caseDispatchFunction1) {
        // Registers the mandate contract, and each result is handed to the given callback through
        // a ResultForwarder built with the constant 1.
        ActivityResultLauncher launcher = activityResultCaller.registerForActivityResult(
                new BacsMandateConfirmationContract(),
                new ResultForwarder(caseDispatchFunction1, 1)
        );

        l bacsHandler = (l) this.handler;
        // getClass() throws NullPointerException here when handler is null, so registration fails
        // early instead of returning a launcher.
        bacsHandler.getClass();

        // Wraps the launcher in k; confirmWithMandate later reads it back through the field a.
        return new k(launcher);
    }

    @Override
    public final void confirmWithMandate(Object registeredCaller, Parcelable o, ConfirmationHandler.Option option, ConfirmationHandler.Args args) {
        BacsMandateData data = (BacsMandateData) o;
        // registeredCaller must be the k returned by registerLauncher, or one of these casts
        // throws. The launch arguments combine the mandate fields with the appearance taken from
        // the args' payment method metadata, and the launch options are null.
        MandateConfirmationLauncher launcher = (MandateConfirmationLauncher) registeredCaller;

        ((k) launcher).a.a(
                new BacsMandateConfirmationContract.Args(
                        data.getEmail(),
                        data.getName(),
                        data.getSortCode(),
                        data.getAccountNumber(),
                        args.getPaymentMethodMetadata().getAppearance()
                ), null
        );
    }

    @Override
    public final void clearState(Object registeredCaller) {
        // noop
    }

    @Override
    public final Object createPaymentData(ConfirmationHandler.Option option, ConfirmationHandler.Args args, h61 continuation) {
        // Ends up as either a b51 carrying the mandate data or an a51 carrying the error.
        Object next;
        BacsConfirmationOption option2 = (BacsConfirmationOption) option;
        PaymentMethodCreateParams createParams = option2.getCreateParams();

        // The param map is keyed by payment method code, and the Bacs entry is expected to be a
        // nested map; any other value type counts as missing.
        Object bacsDebit = createParams.toParamMap().get(PaymentMethod.Type.BacsDebit.code);
        Map map = bacsDebit instanceof Map ? (Map) bacsDebit : null;
        // Each field is kept only when the nested map exists and the value is a String; a number
        // or a missing key gives null.
        String accountNumber = map != null
                ? map.get("account_number") instanceof String
                ? (String) map.get("account_number") : null : null;
        String sortCode = map != null
                ? map.get("sort_code") instanceof String
                ? (String) map.get("sort_code") : null : null;

        // A BacsDebit is built only when both account number and sort code are present.
        PaymentMethodCreateParams.BacsDebit bacsDebit2 = accountNumber != null && sortCode != null
                ? new PaymentMethodCreateParams.BacsDebit(accountNumber, sortCode) : null;

        // The billing details name wins; when it or the billing details are absent, the value
        // comes from f5.a0 with the key "name".
        String name = createParams.getBillingDetails() != null && createParams.getBillingDetails().name != null
                ? createParams.getBillingDetails().name : f5.a0(createParams, "name");
        String email = createParams.getBillingDetails() != null && createParams.getBillingDetails().email != null
                ? createParams.getBillingDetails().email : f5.a0(createParams, "email");

        // All three parts are required. For example, a valid sort code and account number with no
        // email give null, which takes the error branch below.
        BacsMandateData bacsMandateData = bacsDebit2 == null || name == null || email == null
                ? null : new BacsMandateData(name, email, bacsDebit2.getAccountNumber(), bacsDebit2.getSortCode());

        if (bacsMandateData != null) {
            next = new b51(bacsMandateData, true);
        } else {
            // The error pairs an IllegalArgumentException with a user-facing message loaded from a
            // string resource.
            next = new a51(
                    new IllegalArgumentException("Given confirmation option does not have expected Bacs data!"),
                    StringResources.getString(2131887155), NoOpHandle.INSTANCE
            );
        }

        return next;
    }

    @Override
    public final ChallengeResult2 handleResult(ConfirmationHandler.Option option, ConfirmationHandler.Args args, Parcelable o, Parcelable o2) {
        ChallengeResult2 nextAction = null;
        BacsConfirmationOption option2 = (BacsConfirmationOption) option;
        BacsMandateData mandateData = (BacsMandateData) o;
        BacsMandateConfirmationResult result = (BacsMandateConfirmationResult) o2;

        // On confirmation, the same create params are sent on as a new payment method confirmation
        // option together with the original args.
        if (result instanceof BacsMandateConfirmationResult.Confirmed) {
            nextAction = new f51(
                    new PaymentMethodConfirmationOption.New(
                            option2.getCreateParams(), null, null,
                            false, null, 16, null
                    ),
                    args
            );
        } else if (result instanceof BacsMandateConfirmationResult.ModifyDetails) {
            // ModifyDetails asks the caller to return to payment details editing, while Cancelled
            // maps to None with no follow-up.
            nextAction = new d51(j51.ModifyPaymentDetails);
        } else if (result instanceof BacsMandateConfirmationResult.Cancelled) {
            nextAction = new d51(j51.None);
        } else
            CrashReporter.throwEmpty();

        // An unrecognised result type goes through CrashReporter.throwEmpty() and leaves
        // nextAction null.
        return nextAction;
    }
}
