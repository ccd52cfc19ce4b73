package unnamed;

public final class SerializerAccessor {
   public final ModelSerializer serializer() {
      return GeneratedModelSerializer.INSTANCE;
   }
}
