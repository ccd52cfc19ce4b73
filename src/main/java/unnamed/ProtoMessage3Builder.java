/*
 * Builder for ProtoMessage3 that only hands its default instance to ProtoBuilder.
 */
package unnamed;

/** Builder of ProtoMessage3. */
public final class ProtoMessage3Builder extends ProtoBuilder {
    public ProtoMessage3Builder(ProtoBase defaultInstance) {
        super(defaultInstance);
    }
}
