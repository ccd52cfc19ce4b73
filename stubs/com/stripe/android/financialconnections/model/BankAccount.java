// Stand-in for Stripe's com.stripe.android.financialconnections.model.BankAccount (financial-connections is not served): only the members the tree reads.
package com.stripe.android.financialconnections.model;

public class BankAccount {
    private final String bankName;
    private final String last4;
    private final boolean usesMicrodeposits;

    public BankAccount(String bankName, String last4, boolean usesMicrodeposits) {
        this.bankName = bankName;
        this.last4 = last4;
        this.usesMicrodeposits = usesMicrodeposits;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLast4() {
        return last4;
    }

    public boolean getUsesMicrodeposits() {
        return usesMicrodeposits;
    }
}
