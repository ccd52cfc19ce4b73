package unnamed

/** A navigation destination of the account link flow, named by its route. */
class Destination(private val route: String) {
    fun route(): String = route

    companion object {
        /** Where a dismissed flow goes back to. */
        @JvmField
        val fallback = Destination("fallback")
    }
}
