// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.KotlinReflectionInternalError (kotlin-reflect is not served).
package kotlin.reflect.jvm.internal;

public class KotlinReflectionInternalError extends Error {
    public KotlinReflectionInternalError(String message) {
        super(message);
    }
}
