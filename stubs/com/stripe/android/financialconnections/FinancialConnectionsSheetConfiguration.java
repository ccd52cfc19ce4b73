// Stand-in for Stripe's FinancialConnectionsSheetConfiguration (financial connections is not served with Stripe 20.47.3): session client secret, API keys and pre-collected consent.
package com.stripe.android.financialconnections;

public final class FinancialConnectionsSheetConfiguration {
    public static final class ApiConfiguration {
        private final String publishableKey;
        private final String stripeAccountId;

        public ApiConfiguration(String publishableKey, String stripeAccountId) {
            this.publishableKey = publishableKey;
            this.stripeAccountId = stripeAccountId;
        }

        public String getPublishableKey() {
            return publishableKey;
        }

        public String getStripeAccountId() {
            return stripeAccountId;
        }
    }

    private final String financialConnectionsSessionClientSecret;
    private final ApiConfiguration apiConfiguration;
    private final FinancialConnectionsPreCollectedConsent preCollectedConsent;

    public FinancialConnectionsSheetConfiguration(String financialConnectionsSessionClientSecret, ApiConfiguration apiConfiguration, FinancialConnectionsPreCollectedConsent preCollectedConsent) {
        this.financialConnectionsSessionClientSecret = financialConnectionsSessionClientSecret;
        this.apiConfiguration = apiConfiguration;
        this.preCollectedConsent = preCollectedConsent;
    }

    public String getFinancialConnectionsSessionClientSecret() {
        return financialConnectionsSessionClientSecret;
    }

    public ApiConfiguration getApiConfiguration() {
        return apiConfiguration;
    }

    public FinancialConnectionsPreCollectedConsent getPreCollectedConsent() {
        return preCollectedConsent;
    }
}
