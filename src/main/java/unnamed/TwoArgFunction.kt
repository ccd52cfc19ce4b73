package unnamed

import kotlin.jvm.functions.Function2

/** A function of two arguments. */
interface TwoArgFunction : Function2<Any?, Any?, Any?>
