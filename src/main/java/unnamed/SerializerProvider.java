/*
 * Hands out a serializer kept in a shared lazy value, created on the first call and reused after
 * that.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
  public final KSerializer serializer() {
    return (KSerializer) ((Lazy) SerializerHolder.serializerLazy).getValue();
  }
}
