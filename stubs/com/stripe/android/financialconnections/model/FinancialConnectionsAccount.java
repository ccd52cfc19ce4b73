// Stand-in for Stripe's com.stripe.android.financialconnections.model.FinancialConnectionsAccount (financial-connections is not served): only the members the tree reads.
package com.stripe.android.financialconnections.model;

public class FinancialConnectionsAccount {
    private final String institutionName;
    private final String last4;

    public FinancialConnectionsAccount(String institutionName, String last4) {
        this.institutionName = institutionName;
        this.last4 = last4;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getLast4() {
        return last4;
    }
}
