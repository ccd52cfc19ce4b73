/*
 * Returns the single shared BankSerializerObject instance each time a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BankSerializerHolder {
   public final KSerializer serializer() {
      return BankSerializerObject.INSTANCE;
   }
}
