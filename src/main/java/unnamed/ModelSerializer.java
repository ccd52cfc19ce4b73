package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

/**
 * Shared serializer that SerializerProvider2.serializer() returns. The model it was generated for is not in the
 * tree, so this one is contextual: it decodes only where a serializer is registered for it (none is).
 */
public final class ModelSerializer {
    public static final KSerializer INSTANCE = new ContextualSerializer(Reflection.getOrCreateKotlinClass(Object.class));

    private ModelSerializer() {
    }
}
