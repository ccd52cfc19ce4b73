// Dagger module instance PaymentMetadataProvider is made with (it provides from its args holder, not from the module);
// nothing in the tree calls a member of it, so it declares none.
package unnamed;

public class PaymentModule {
}
