package unnamed

import kotlin.jvm.functions.Function0

/** Provider chosen by kind; nothing shows what kind 14 supplies, so it supplies null. */
class IndexedProvider(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = null
}
