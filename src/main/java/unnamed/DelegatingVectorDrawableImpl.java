package unnamed;

/** The concrete DelegatingVectorDrawable that VectorDrawableStateWrapper creates. */
public final class DelegatingVectorDrawableImpl extends DelegatingVectorDrawable {
}
