package unnamed

import androidx.lifecycle.ViewModel

/** View model with an on/off action run in its scope (ToggleTask). */
open class ToggleScreenModel : ViewModel()
