// Stand-in for com.stripe.android.financialconnections.model.CreditBalance (absent from Stripe 20.47.3): only the type name is used.
package com.stripe.android.financialconnections.model;

public final class CreditBalance {
}
