/*
 * Stateless AddressInput singleton with no members of its own; code shares INSTANCE.
 */
package unnamed;

public final class DefaultImpl implements AddressInput {
    public static final DefaultImpl INSTANCE = new DefaultImpl();
}
