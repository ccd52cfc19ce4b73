package unnamed

/** Failure helpers of the bring-into-view request queue. */
object BoundsRequestKt {
    @JvmStatic
    fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
