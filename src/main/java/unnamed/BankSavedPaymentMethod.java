// Stand-in for the newer Stripe saved US bank account method (absent from Stripe 20.47.3).
package unnamed;

import com.stripe.android.model.PaymentMethod;

public final class BankSavedPaymentMethod implements SavedPaymentMethod {
    public final PaymentMethod.USBankAccount bankAccount;

    public BankSavedPaymentMethod(PaymentMethod.USBankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }
}
