package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A view model's coroutine scope (androidx.lifecycle viewModelScope), for callers that pass the view model. */
object ViewModelScopes {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** Same as scopeOf, under the name the merged Stripe code calls. */
    @JvmStatic
    fun of(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
