package unnamed

/** Throws for collection helpers. */
object ExceptionHelpers {
    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
