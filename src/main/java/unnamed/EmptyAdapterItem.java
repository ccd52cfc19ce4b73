/*
 * Declares no members of its own; it is a concrete BufferReader that relies only on inherited
 * behaviour.
 */
package unnamed;

public final class EmptyAdapterItem extends BufferReader {
}
