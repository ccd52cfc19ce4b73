// Stand-in for the newer Stripe BankFormScreenState (absent from the served 20.47.3): only the members the tree uses.
package com.stripe.android.paymentsheet.paymentdatacollection.ach;

import com.stripe.android.core.strings.ResolvableString;

/**
 * Holds the bank form's linked account, processing flag and error; processing() copies the state
 * with the flag set and the error cleared. The shorter LinkedBankAccount constructor sets
 * eligibleForIncentive to false. Unlike Stripe's data class, these types define no equals, so
 * equal states compare unequal.
 */
public final class BankFormScreenState {
    private final LinkedBankAccount linkedBankAccount;
    private final boolean isProcessing;
    private final ResolvableString error;

    public BankFormScreenState(LinkedBankAccount linkedBankAccount, boolean isProcessing, ResolvableString error) {
        this.linkedBankAccount = linkedBankAccount;
        this.isProcessing = isProcessing;
        this.error = error;
    }

    public LinkedBankAccount getLinkedBankAccount() { return linkedBankAccount; }
    public boolean isProcessing() { return isProcessing; }
    public ResolvableString getError() { return error; }

    /** The same state, processing, with the error cleared. */
    public BankFormScreenState processing() {
        return new BankFormScreenState(linkedBankAccount, true, null);
    }

    public static final class LinkedBankAccount {
        public final ResultIdentifier resultIdentifier;
        public final String bankName;
        public final String last4;
        public final String intentId;
        public final String financialConnectionsSessionId;
        public final ResolvableString mandateText;
        public final boolean isVerifyingWithMicrodeposits;
        public final boolean eligibleForIncentive;

        public LinkedBankAccount(ResultIdentifier resultIdentifier, String bankName, String last4, String intentId, String financialConnectionsSessionId, ResolvableString mandateText, boolean isVerifyingWithMicrodeposits, boolean eligibleForIncentive) {
            this.resultIdentifier = resultIdentifier;
            this.bankName = bankName;
            this.last4 = last4;
            this.intentId = intentId;
            this.financialConnectionsSessionId = financialConnectionsSessionId;
            this.mandateText = mandateText;
            this.isVerifyingWithMicrodeposits = isVerifyingWithMicrodeposits;
            this.eligibleForIncentive = eligibleForIncentive;
        }

        public LinkedBankAccount(ResultIdentifier resultIdentifier, String bankName, String last4, String intentId, String financialConnectionsSessionId, ResolvableString mandateText, boolean isVerifyingWithMicrodeposits) {
            this(resultIdentifier, bankName, last4, intentId, financialConnectionsSessionId, mandateText, isVerifyingWithMicrodeposits, false);
        }
    }

    public abstract static class ResultIdentifier {
        public static final class Session extends ResultIdentifier {
            public final String id;

            public Session(String id) { this.id = id; }
        }

        public static final class PaymentMethod extends ResultIdentifier {
            public final Object paymentMethod;

            public PaymentMethod(Object paymentMethod) { this.paymentMethod = paymentMethod; }
        }
    }
}
