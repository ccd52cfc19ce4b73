// Stands for com.stripe.android.link.LinkLaunchMode (absent from the served Stripe 20.47.3): how the Link screen is opened.
package com.stripe.android.link;

import com.stripe.android.model.ConsumerPaymentDetails;
import java.util.List;

/**
 * Link screen launch modes as final subclasses of a class that only this package can extend; here
 * none overrides equals or hashCode, and Full stores its passthrough flag with no getter to read
 * it back.
 */
public abstract class LinkLaunchMode {
    LinkLaunchMode() {
    }

    public static final class Full extends LinkLaunchMode {
        private final boolean selectedPaymentPassthrough;

        public Full(boolean selectedPaymentPassthrough) {
            this.selectedPaymentPassthrough = selectedPaymentPassthrough;
        }
    }

    public static final class Authentication extends LinkLaunchMode {
    }

    public static final class Authorization extends LinkLaunchMode {
    }

    public static final class Confirmation extends LinkLaunchMode {
        private final LinkPaymentMethod selectedPayment;

        public Confirmation(LinkPaymentMethod selectedPayment) {
            this.selectedPayment = selectedPayment;
        }

        public LinkPaymentMethod getSelectedPayment() {
            return selectedPayment;
        }
    }

    public static final class PaymentMethodSelection extends LinkLaunchMode {
        private final ConsumerPaymentDetails.PaymentDetails selectedPayment;
        private final boolean sharePaymentDetailsImmediatelyAfterCreation;
        private final List paymentMethodFilters;

        public PaymentMethodSelection(ConsumerPaymentDetails.PaymentDetails selectedPayment, boolean sharePaymentDetailsImmediatelyAfterCreation, List paymentMethodFilters) {
            this.selectedPayment = selectedPayment;
            this.sharePaymentDetailsImmediatelyAfterCreation = sharePaymentDetailsImmediatelyAfterCreation;
            this.paymentMethodFilters = paymentMethodFilters;
        }

        public ConsumerPaymentDetails.PaymentDetails getSelectedPayment() {
            return selectedPayment;
        }

        public boolean getSharePaymentDetailsImmediatelyAfterCreation() {
            return sharePaymentDetailsImmediatelyAfterCreation;
        }

        /** The filters as the caller's element type (null: keep every method). */
        @SuppressWarnings("unchecked")
        public <T> List<T> getPaymentMethodFilters() {
            return (List<T>) paymentMethodFilters;
        }
    }
}
