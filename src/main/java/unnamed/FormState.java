package unnamed;

/** Type named by CardState, LinkBrandComposable and AmazonPayDefinition; no members are read from it in the tree. */
public interface FormState {
}
