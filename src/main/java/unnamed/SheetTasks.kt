// Payment-sheet coroutine bodies started from FunctionAdapter (sheet events kind 9, launched confirmation action
// kind 26, financial-connections results). Payments are unavailable in this build and nothing in the tree shows
// their work, so each completes at once.
package unnamed

import kotlinx.coroutines.CoroutineScope

fun sheetTask(owner: Any?, value: Any?, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {}

fun InstantDebitsResultTask(result: Any?, viewModel: ConnectionsViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = {}

fun ConnectionsResultTask(result: Any?, viewModel: ConnectionsViewModel, completion: Any?): suspend CoroutineScope.() -> Unit = {}

/** Marker of payment-sheet events. */
interface SheetEvent

/** A payment-sheet view model that handles sheet events. */
abstract class PaymentSheetRequest : androidx.lifecycle.ViewModel()

/** Financial-connections launcher view model; savedState.set(value, key) writes its saved state. */
abstract class ConnectionsViewModel : androidx.lifecycle.ViewModel() {
    abstract val savedState: SavedFlags

    fun interface SavedFlags {
        fun set(value: Any?, key: String)
    }
}

/** Customer-sheet view events (handled by CustomerSheetController). */
interface CustomerSheetEvent

object Deferreds {
    @JvmStatic
    fun completed(value: Any?): kotlinx.coroutines.Deferred<Any?> = kotlinx.coroutines.CompletableDeferred(value)
}

/** Address-autocomplete input handler. */
interface AddressHandler {
    fun onAddressInput(input: AddressInput)
}

/** The autocomplete prediction-selected owner (onPredictionSelected posts the text to predictionEvents). */
class ConfirmationRequest(@JvmField val owner: Owner) {
    class Owner(@JvmField val predictionEvents: PredictionEvents)

    fun interface PredictionEvents {
        fun post(text: String): Any?
    }
}

/** Card-edit screen events and their handler. */
interface EditCardEvent

interface EditCardHandler {
    fun onEvent(event: EditCardEvent)
}

/** Link inline sign-up: listener.onStateChanged(state) is onStateUpdated. */
class InlineSignupHandler(@JvmField val listener: Listener) {
    fun interface Listener {
        fun onStateChanged(state: com.stripe.android.link.ui.inline.InlineSignupViewState?)
    }
}
