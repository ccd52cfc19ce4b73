// Stand-in for a newer Stripe type (absent in 20.47.3) that DependencyProvider only casts to; no members are called.
package unnamed;

public interface SelectionRepository {
}
