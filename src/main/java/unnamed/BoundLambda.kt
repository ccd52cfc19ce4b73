package unnamed

/**
 * Function bound to values, by kind: kind 8 tells whether a value is in the bound set. Other
 * kinds (28, built in ProvidingFactory) show no behaviour and return null.
 */
class BoundLambda : (Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(first: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = null
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(value: Any?): Any? = when (kind) {
        8 -> (first as Set<*>).contains(value)
        else -> null
    }
}
