// Newer Stripe sheet dismiss handler (absent in Stripe 20.47.3): onDismissed dismisses the host's navigator.
package unnamed

interface DismissHandler {
    fun host(): Host

    interface Host {
        val navigator: Navigator
    }

    interface Navigator {
        fun dismiss()
    }
}
