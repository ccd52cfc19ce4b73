package unnamed;

/** The embedded sheet's navigator as the payment form holds it; the implementation callers cast it to is DefaultNavigator. */
public interface Navigator {
}
