package unnamed

import android.content.Context

/** Starts the card scanner. The served Stripe has no card scan module, so nothing is launched. */
open class CardScanner {
    open fun launch(context: Context) {
    }
}
