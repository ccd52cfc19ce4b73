/*
 * Message type on ProtoBase whose default instance is registered when the class loads and backs
 * builders and new copies. Static setters write fields directly, and dynamicMethod answers the
 * runtime's requests by code.
 */
package unnamed;

public final class ProtoMessage extends ProtoBase {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int zzd;
    private Object zzf;
    private TargetConfig zzg;
    private TransferReason zzh;
    private int zze = 0;

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(ProtoMessage.class, instance);
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSourceConfig(ProtoMessage message, SourceConfig sourceConfig) {
        message.zzf = sourceConfig;
        message.zze = 5;
    }

    /**
     * A null target throws before anything is written; on success, bit 1 of zzd is set.
     */
    public static void setTarget(ProtoMessage message, TargetConfig target) {
        target.getClass();
        message.zzg = target;
        message.zzd |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: 1 answers the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default. Code 2 and any unlisted code reach throw null,
        // which throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", SourceConfigOption.class, SourceConfigChoice.class, SourceConfigVariant.class, SourceConfig.class, "", ReasonEntry.class, ReasonCode.class};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfo(defaultInstance,
                        "",
                        objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
