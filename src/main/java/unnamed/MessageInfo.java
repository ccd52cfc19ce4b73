package unnamed;

/** Schema description of a lite protobuf message: its default instance, encoded field info and field objects. */
public class MessageInfo {
    public final ProtoBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(ProtoBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
