package unnamed;

/** Type named by CardDataSuccess / CardState; no members are read from it in the tree. */
public interface CardBrandKind {
}
