// Stand-in for Stripe's com.stripe.android.financialconnections.FinancialConnectionsSheetResult (financial-connections is not served): the sheet outcome type.
package com.stripe.android.financialconnections;

public abstract class FinancialConnectionsSheetResult {
}
