// Stand-in written for CaseDispatchFunction1: CvcRecollectionInput
package unnamed;

public class CvcRecollectionInput {
    public String lastDigits;
    public com.stripe.android.model.CardBrand brand;
}
