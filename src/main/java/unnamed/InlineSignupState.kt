package unnamed

/** State of the inline Link signup (newer Stripe InlineSignupViewState): the fields the tree reads. */
class InlineSignupState(
    @JvmField val userInput: Any?,
    @JvmField val isExpanded: Boolean,
    @JvmField val apiFailed: Boolean,
    @JvmField val signUpState: Any?,
) {
    companion object {
        /** Copy with the given values; a null userInput / signUpState keeps the current one (the mask is the compiler's default mask). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(current: InlineSignupState, userInput: Any?, isExpanded: Boolean, apiFailed: Boolean, signUpState: Any?, mask: Int) =
            InlineSignupState(userInput ?: current.userInput, isExpanded, apiFailed, signUpState ?: current.signUpState)
    }
}
