package unnamed;

/** Message info given as the raw encoded string. */
public final class RawMessageInfo extends MessageInfo {
    public RawMessageInfo(ProtoBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
