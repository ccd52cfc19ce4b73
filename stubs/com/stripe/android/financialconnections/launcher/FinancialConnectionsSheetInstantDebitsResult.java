// Stand-in for com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult (financial-connections is not served).
package com.stripe.android.financialconnections.launcher;

public abstract class FinancialConnectionsSheetInstantDebitsResult {
    public static final class Completed extends FinancialConnectionsSheetInstantDebitsResult {
        public final String encodedPaymentMethod;
        public final String last4;
        public final String bankName;
        public final boolean eligibleForIncentive;

        public Completed(String encodedPaymentMethod, String last4, String bankName, boolean eligibleForIncentive) {
            this.encodedPaymentMethod = encodedPaymentMethod;
            this.last4 = last4;
            this.bankName = bankName;
            this.eligibleForIncentive = eligibleForIncentive;
        }
    }

    public static final class Canceled extends FinancialConnectionsSheetInstantDebitsResult {
    }

    public static final class Failed extends FinancialConnectionsSheetInstantDebitsResult {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}
