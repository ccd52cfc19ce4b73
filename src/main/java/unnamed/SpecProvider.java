package unnamed;

/**
 * Supplies a {@link Spec}.
 */
public interface SpecProvider
{
	Spec provideSpec();
}
