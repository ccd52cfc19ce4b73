package unnamed

/** A key registered in [registry], with its listeners. */
class Registration(
    @JvmField val registry: Registry,
    @JvmField val key: Any?,
    @JvmField val listeners: MutableList<Any?> = ArrayList(),
) {
    class Registry {
        @JvmField val entries: MutableMap<Any?, Any?> = HashMap()
    }
}
