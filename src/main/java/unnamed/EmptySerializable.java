/*
 * Serializable singleton whose readResolve makes deserialization yield Kotlin's
 * EmptyCoroutineContext.INSTANCE rather than an EmptySerializable.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptySerializable implements Serializable {
    private static final long serialVersionUID = 0;
    public static final EmptySerializable INSTANCE = new EmptySerializable();

    private final Object readResolve() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
