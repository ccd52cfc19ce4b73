/*
 * Carries a token string as a TokenResult; equality and hash code depend on the token alone.
 */
package unnamed

class SuccessToken(val token: String) : TokenResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SuccessToken && token == other.token
    }

    override fun hashCode(): Int = token.hashCode()

    override fun toString(): String = "Success(token=$token)"
}
