package unnamed

/**
 * Tab list state: registered item callbacks, the current tab and the observable selection
 * (whose value is a SelectionSnapshot). Nothing in the tree constructs it.
 */
class TabbedPaymentMethodList(
    @JvmField var currentTab: Any?,
    @JvmField val selection: Any?,
) {
    @JvmField
    val items: MutableList<Function1<*, *>> = ArrayList()
}
