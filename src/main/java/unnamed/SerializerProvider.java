package unnamed;

import kotlin.Lazy;

public final class SerializerProvider {
  public final vw3 serializer() {
    // The serializer comes from the shared lazy holder, so it is built once and reused.
    return (vw3) ((Lazy) SerializerHolder.serializerLazy).getValue();
  }
}
