// Stand-in for com.stripe.android.model.LinkPaymentDetails (absent from Stripe 20.47.3).
package com.stripe.android.model;

/**
 * Card, BankAccount or an empty Generic; Card's expiry month and year are boxed Integers, so
 * either may be null.
 */
public abstract class LinkPaymentDetails {
    public static final class Card extends LinkPaymentDetails {
        private final String last4;
        private final Integer expMonth;
        private final Integer expYear;
        private final CardBrand brand;

        public Card(String last4, Integer expMonth, Integer expYear, CardBrand brand) {
            this.last4 = last4;
            this.expMonth = expMonth;
            this.expYear = expYear;
            this.brand = brand;
        }

        public String getLast4() { return last4; }
        public Integer getExpMonth() { return expMonth; }
        public Integer getExpYear() { return expYear; }
        public CardBrand getBrand() { return brand; }
    }

    public static final class BankAccount extends LinkPaymentDetails {
        private final String last4;

        public BankAccount(String last4) { this.last4 = last4; }

        public String getLast4() { return last4; }
    }

    public static final class Generic extends LinkPaymentDetails {
    }
}
