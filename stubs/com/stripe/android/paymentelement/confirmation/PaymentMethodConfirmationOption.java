// Stand-in for Stripe's PaymentMethodConfirmationOption (absent from Stripe 20.47.3): confirm with a new or a saved payment method.
package com.stripe.android.paymentelement.confirmation;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.PaymentMethodExtraParams;
import com.stripe.android.model.PaymentMethodOptionsParams;

/**
 * The two ways to confirm with a payment method: a New one built from create params, or a Saved
 * one. Each carries challenge state, and when null is given that state falls back to no token, no
 * attestation and not complete. Unlike Stripe's options, these are neither
 * ConfirmationHandler.Option nor Parcelable. The mask constructor takes that default when bit 16
 * is set.
 */
public abstract class PaymentMethodConfirmationOption {
    private final ConfirmationChallengeState confirmationChallengeState;

    PaymentMethodConfirmationOption(ConfirmationChallengeState confirmationChallengeState) {
        this.confirmationChallengeState = confirmationChallengeState != null ? confirmationChallengeState : new ConfirmationChallengeState(null, null, false);
    }

    public ConfirmationChallengeState getConfirmationChallengeState() {
        return confirmationChallengeState;
    }

    /** Challenge results gathered before confirming; none by default. */
    public static final class ConfirmationChallengeState {
        private final String hCaptchaToken;
        private final Object attestationResult;
        private final boolean attestationComplete;

        public ConfirmationChallengeState(String hCaptchaToken, Object attestationResult, boolean attestationComplete) {
            this.hCaptchaToken = hCaptchaToken;
            this.attestationResult = attestationResult;
            this.attestationComplete = attestationComplete;
        }

        public String getHCaptchaToken() {
            return hCaptchaToken;
        }

        public Object getAttestationResult() {
            return attestationResult;
        }

        public boolean getAttestationComplete() {
            return attestationComplete;
        }
    }

    public static final class New extends PaymentMethodConfirmationOption {
        private final PaymentMethodCreateParams createParams;
        private final PaymentMethodOptionsParams optionsParams;
        private final PaymentMethodExtraParams extraParams;
        private final boolean shouldSave;

        public New(PaymentMethodCreateParams createParams, PaymentMethodOptionsParams optionsParams, PaymentMethodExtraParams extraParams, boolean shouldSave, ConfirmationChallengeState confirmationChallengeState) {
            super(confirmationChallengeState);
            this.createParams = createParams;
            this.optionsParams = optionsParams;
            this.extraParams = extraParams;
            this.shouldSave = shouldSave;
        }

        /** Kotlin default-argument form: bit 16 of mask leaves the challenge state at its default. */
        public New(PaymentMethodCreateParams createParams, PaymentMethodOptionsParams optionsParams, PaymentMethodExtraParams extraParams, boolean shouldSave, ConfirmationChallengeState confirmationChallengeState, int mask, Object marker) {
            this(createParams, optionsParams, extraParams, shouldSave, (mask & 16) != 0 ? null : confirmationChallengeState);
        }

        public PaymentMethodCreateParams getCreateParams() {
            return createParams;
        }

        public PaymentMethodOptionsParams getOptionsParams() {
            return optionsParams;
        }

        public PaymentMethodExtraParams getExtraParams() {
            return extraParams;
        }

        public boolean getShouldSave() {
            return shouldSave;
        }
    }

    public static final class Saved extends PaymentMethodConfirmationOption {
        private final PaymentMethod paymentMethod;
        private final PaymentMethodOptionsParams optionsParams;

        public Saved(PaymentMethod paymentMethod, PaymentMethodOptionsParams optionsParams, ConfirmationChallengeState confirmationChallengeState) {
            super(confirmationChallengeState);
            this.paymentMethod = paymentMethod;
            this.optionsParams = optionsParams;
        }

        public PaymentMethod getPaymentMethod() {
            return paymentMethod;
        }

        public PaymentMethodOptionsParams getOptionsParams() {
            return optionsParams;
        }
    }
}
