package unnamed

/** Suspend step that updates the payment options selection; no call site shows an effect, so it does nothing visible. */
class SelectionUpdateLambda(val viewModel: Any?, val continuation: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
