package unnamed

/** Callback of the payment options view model (kind 2); no call site shows an effect, so it does nothing visible. */
class PaymentOptionsCallback(val viewModel: Any?, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
    }
}
