/*
 * Maps a numeric IME action id to the handler the user set in KeyboardActions, or falls back to
 * moving focus or hiding the keyboard. Both lateinit fields must be assigned before any call that
 * reads them. runImeAction looks up a handler first and runs a fallback only if none is found. It
 * reports through its return value whether anything ran.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager as ActionSink
import unnamed.Callback2
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.input.ImeAction

class KeyboardActionRunner(
    private val imeCallback: Callback2?,
) : KeyboardActionScope {
    /**
     * Reading either field before it is assigned throws UninitializedPropertyAccessException. Ids
     * 0 and 1 are the only inputs to runImeAction that read neither field.
     */
    lateinit var keyboardActions: KeyboardActions
    lateinit var focusManager: ActionSink

    /** The built-in fallbacks: Next and Previous move focus, Done hides the keyboard. */
    override fun defaultKeyboardAction(imeAction: ImeAction) {
        when (imeAction) {
            ImeAction.Next -> focusManager.moveFocus(1, true)
            ImeAction.Previous -> focusManager.moveFocus(2, true)
            ImeAction.Done -> imeCallback?.hide()
            else -> {}
        }
    }

    /**
     * Returns true only when a handler or a fallback ran. For example, id 6 with onNext null calls
     * moveFocus(1, true) and returns true. Id 7 with no onDone and a null imeCallback returns
     * false.
     */
    fun runImeAction(imeActionId: Int): Boolean {
        val defaultAction = when (imeActionId) {
            7 -> keyboardActions.onDone
            5 -> {
                // Only requires keyboardActions to be initialized
                keyboardActions
                null
            }
            6 -> keyboardActions.onNext
            3 -> {
                keyboardActions
                null
            }
            4 -> {
                keyboardActions
                null
            }
            2 -> {
                keyboardActions
                null
            }
            1, 0 -> null
            else -> {
                // The false return takes effect only if this helper returns normally.
                LogConsumerFunction.throwIllegalState("invalid ImeAction")
                return false
            }
        }
        if (defaultAction != null) {
            defaultAction.invoke(this)
            return true
        }

        // The fallbacks run only when no handler was found. Id 5 never looks up a handler, so it
        // always reaches moveFocus(2, true).
        if (imeActionId == 6) {
            focusManager.moveFocus(1, true)
            return true
        }
        if (imeActionId == 5) {
            focusManager.moveFocus(2, true)
            return true
        }
        if (imeActionId == 7) {
            if (imeCallback != null) {
                imeCallback.hide()
                return true
            }
            return false
        }
        return false
    }
}
