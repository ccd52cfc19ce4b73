// Card-brand-choice card details controller of newer Stripe (absent in Stripe 20.47.3): the type and the card-pill
// dismissal DelegatedAction calls; payments are unavailable in this build, so dismissing changes nothing.
package unnamed

open class ExpiryState {
    companion object {
        @JvmStatic
        fun dismissCardPill(state: ExpiryState) {
        }
    }
}
