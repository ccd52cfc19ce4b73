package unnamed

/** Kotlin list helpers (lastOrNull, first, drop, plus). */
object ListOps {
    @JvmStatic fun lastOrNull(list: List<*>): Any? = list.lastOrNull()
    @JvmStatic fun first(list: List<*>): Any? = list.first()
    @JvmStatic fun drop(list: List<*>, n: Int): List<Any?> = list.drop(n)
    @JvmStatic fun plus(a: List<*>, b: List<*>): List<Any?> = a + b
}
