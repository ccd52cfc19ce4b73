package unnamed

/** A change of a code value (NewCodeChange carries the new code); isNoChange tells a no-op change apart. */
interface CodeChange {
    fun isNoChange(): Boolean
}

/**
 * The shared no-change marker NewCodeChange compares itself with. No instance of it is in the
 * tree, so nothing compares equal and a NewCodeChange is never a no-change.
 */
object CodeChangeDefaults {
    @JvmField
    val noChange: Any? = null
}
