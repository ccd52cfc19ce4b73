package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel

/** View model that keeps the saved arguments of a back-stack entry. */
class SavedStateViewModel(@JvmField val handle: Bundle) : ViewModel()
