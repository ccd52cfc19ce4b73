package unnamed

/** State of the payment flow screen; [copyWith] changes the fields its mask selects. */
data class PaymentFlowState(
    @JvmField val loading: Boolean = false,
    @JvmField val error: Any? = null,
    @JvmField val processing: Boolean = false,
    @JvmField val result: Any? = null,
    @JvmField val query: String? = null,
) {
    companion object {
        /** Like copy\$default: a set bit of [mask] keeps that field; query is the ninth field, so 255 changes only it. */
        @JvmStatic fun copyWith(state: PaymentFlowState, loading: Boolean, error: Any?, processing: Boolean, result: Any?, query: String?, mask: Int): PaymentFlowState =
            state.copy(
                loading = if (mask and 1 != 0) state.loading else loading,
                error = if (mask and 2 != 0) state.error else error,
                processing = if (mask and 4 != 0) state.processing else processing,
                result = if (mask and 8 != 0) state.result else result,
                query = if (mask and 256 != 0) state.query else query,
            )
    }
}
