package unnamed;

/** Holder slot of an IdentityNode element. */
public class IdentityHolder {
}
