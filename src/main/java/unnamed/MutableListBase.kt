/*
 * Base for mutable lists of nullable elements: size is served by count() and removeAt by
 * removeElementAt, which subclasses must supply.
 */
package unnamed

import java.util.AbstractList

abstract class MutableListBase : AbstractList<Any?>, MutableList<Any?> {
    constructor() : super()

    // The hint is ignored.
    constructor(hint: Int) : super()

    final override val size: Int
        get() = count()

    final override fun removeAt(index: Int): Any? {
        return removeElementAt(index)
    }

    abstract fun count(): Int

    abstract fun removeElementAt(index: Int): Any?
}
