package unnamed

import kotlin.Unit

/** Callback chosen by kind for an AdState; nothing shows what kind 16 does, so it does nothing. */
class AdStateCallback(@JvmField val state: AdState, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}
