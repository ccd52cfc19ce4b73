package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument action returning a value (a Kotlin Function0). */
public interface Invokable extends Function0<Object> {
}
