// Stand-in for Stripe's FinancialConnectionsPreCollectedConsent (financial connections is not served with Stripe 20.47.3): consent text and when it was collected.
package com.stripe.android.financialconnections;

public final class FinancialConnectionsPreCollectedConsent {
    private final String consent;
    private final long collectedAt;

    public FinancialConnectionsPreCollectedConsent(String consent, long collectedAt) {
        this.consent = consent;
        this.collectedAt = collectedAt;
    }

    public String getConsent() {
        return consent;
    }

    public long getCollectedAt() {
        return collectedAt;
    }
}
