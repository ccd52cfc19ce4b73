/*
 * Builds an IllegalStateException with the given message without throwing it, leaving the throw to
 * the caller.
 */
package unnamed

object ExceptionFactory {
    @JvmStatic fun illegalState(message: String): IllegalStateException = IllegalStateException(message)
}
