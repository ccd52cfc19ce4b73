/*
 * Returns the shared GeneratedModelSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor {
   public final KSerializer serializer() {
      return GeneratedModelSerializer.INSTANCE;
   }
}
