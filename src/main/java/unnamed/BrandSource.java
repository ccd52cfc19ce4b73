// Link wallet source that CardBrandNameFunction and PaymentDetailsRowContent carry; the tree only reads its config
// (null-checked), so that is all it holds.
package unnamed;

public class BrandSource {
    public Object config;
}
