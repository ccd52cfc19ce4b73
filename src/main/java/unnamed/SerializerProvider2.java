package unnamed;

public final class SerializerProvider2 {
   public final DataSerializer serializer() {
      // Returns the same shared ModelSerializer on every call.
      return ModelSerializer.INSTANCE;
   }
}
