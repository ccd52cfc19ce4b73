/*
 * A kotlinx.serialization serializer for Double values, shared through INSTANCE, that encodes and
 * decodes them as primitive doubles under the serial name kotlin.Double.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DoubleSerializer implements KSerializer {
   public static final DoubleSerializer INSTANCE = new DoubleSerializer();
   public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value must be a Number. Any Number is converted, so an Integer 3 is written as the
      // double 3.0.
      encoder.encodeDouble(((Number)value).doubleValue());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // The decoded primitive is boxed into a Double.
      return decoder.decodeDouble();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
