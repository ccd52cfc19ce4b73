// Supertype BaseRippleNode extends; nothing in the tree calls a member of it or of BaseRippleNode, so it declares none.
package unnamed;

public abstract class CustomerSheetResult {
}
