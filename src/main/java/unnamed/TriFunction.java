package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument Kotlin function (Function3 with untyped arguments). */
public interface TriFunction extends Function3 {
}
