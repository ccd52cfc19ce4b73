// Stand-in written for CaseDispatchFunction1: PaymentMethodSelectionListener
package unnamed;

public interface PaymentMethodSelectionListener {
    void onSelected(Object metadata, String code);
}
