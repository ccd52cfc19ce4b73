package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;

/**
 * The lazily built serializer SerializerProvider.serializer() returns. The model it was generated for is not in the
 * tree, so (as SerializerImpl) it is contextual: it decodes only where a serializer is registered for it (none is).
 */
public final class SerializerHolder {
    public static final Lazy serializerLazy = LazyKt.lazy(() -> new ContextualSerializer(Reflection.getOrCreateKotlinClass(Object.class)));

    private SerializerHolder() {
    }
}
