package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument producer: invoke() supplies a value (Kotlin's () -> Any?). */
public interface Producer extends Function0<Object> {
}
