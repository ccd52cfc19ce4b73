package unnamed;

public final class LiteMessage extends jm8 {
    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();

    static {
        jm8.f(LiteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object i(final int n) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return LiteMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new jn8(LiteMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new LiteMessage();
            }
            case 2: {
                return new vm8(LiteMessage.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
