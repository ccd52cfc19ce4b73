package unnamed

/** Callback on a saved payment method of the saved selection (kind 0); no call site shows an effect, so it does nothing visible. */
class SavedSelectionCallback(val savedSelection: Any?, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
    }
}
