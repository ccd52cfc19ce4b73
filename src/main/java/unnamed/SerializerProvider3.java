package unnamed;

public final class SerializerProvider3 {
    /**
     * Returns the same shared instance on every call; nothing is created.
     */
    public final ModelSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
