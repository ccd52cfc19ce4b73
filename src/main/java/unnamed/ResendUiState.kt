package unnamed

/** Sign-up UI state: the fields a sign-up click resets (newer Stripe SignUpScreenState). */
class ResendUiState(@JvmField val isSubmitting: Boolean, @JvmField val errorMessage: Any?) {
    companion object {
        /** Copy with isSubmitting and errorMessage (the other arguments and the mask are the compiler's defaults). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(current: ResendUiState, a: Boolean, errorMessage: Any?, isSubmitting: Boolean, b: Any?, c: Any?, mask: Int) =
            ResendUiState(isSubmitting, errorMessage)
    }
}
