/*
 * A shared singleton AddressInput whose class declares no behavior of its own.
 */
package unnamed;

public final class NoOpProvider implements AddressInput {
	public static final NoOpProvider INSTANCE = new NoOpProvider();

	public NoOpProvider() {
	}
}
