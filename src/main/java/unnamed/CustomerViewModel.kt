package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

/** View model of the address autocomplete screen. */
class CustomerViewModel(
    @JvmField val addressLookup: AddressLookup,
    @JvmField val savedState: SavedStateDelegate,
    @JvmField val analytics: AutocompleteAnalytics,
    @JvmField val application: Application,
) : ViewModel() {
    /** Closing is left to the screen's navigator; the view model keeps no state to clear. */
    fun dismiss() {}
}
