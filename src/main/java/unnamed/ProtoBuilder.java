package unnamed;

/** Builder of a lite protobuf message, started from the message's default instance. */
public class ProtoBuilder {
    public final ProtoBase defaultInstance;

    public ProtoBuilder(ProtoBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
