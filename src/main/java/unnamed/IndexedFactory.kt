package unnamed

import kotlin.jvm.functions.Function0

/** Factory chosen by kind; nothing shows what kinds 1 and 15 build, so they build nothing (null). */
class IndexedFactory(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = null
}
