package unnamed;

public final class LiteMessage extends ProtoBase {
    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();

    static {
        ProtoBase.registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int n) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return LiteMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoBuilder(LiteMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new LiteMessage();
            }
            case 2: {
                return new RawMessageInfo(LiteMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
