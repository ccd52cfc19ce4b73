package unnamed;

public final class DoubleSerializer implements DataSerializer {
   public static final DoubleSerializer INSTANCE = new DoubleSerializer();
   /**
    * Every use of this serializer reports this one shared descriptor.
    */
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      // The value must be a Number. A null value throws NullPointerException, and any other type
      // throws ClassCastException.
      encoder.encodeDouble(((Number)value).doubleValue());
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      // The decoded double is boxed on return.
      return decoder.decodeDouble();
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }
}
