/*
 * Builder for ProtoMessage that only hands its default instance to ProtoBuilder.
 */
package unnamed;

/** Builder of ProtoMessage. */
public final class ProtoMessageBuilder extends ProtoBuilder {
    public ProtoMessageBuilder(ProtoBase defaultInstance) {
        super(defaultInstance);
    }
}
