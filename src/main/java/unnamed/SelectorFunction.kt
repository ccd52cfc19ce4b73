package unnamed

/** Function by kind; kind 14 (the only one constructed) shows no behaviour, so it returns its argument. */
class SelectorFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
