/*
 * Holds the state of a clickable label with separate handlers for enabled and disabled clicks,
 * plus enabled and editable flags.
 */
package unnamed

import com.stripe.android.core.strings.ResolvableString
import kotlin.Unit

data class UiState2(
    val label: ResolvableString,
    val stableArg: Boolean,
    val onClick: () -> Unit,
    val onDisabledClick: () -> Unit,
    val isEnabled: Boolean,
    val isEditable: Boolean) {

    /**
     * The printed names differ from the properties: stableArg prints as canClickWhileDisabled and
     * isEditable as lockVisible.
     */
    override fun toString(): String {
        val labelValue: ResolvableString = label
        val canClick: Boolean = stableArg
        val click = onClick
        val disabledClick = onDisabledClick
        val enabled: Boolean = isEnabled
        val lockVisible: Boolean = isEditable
        return "UIState(label=${labelValue}, canClickWhileDisabled=${canClick}, onClick=${click}, onDisabledClick=${disabledClick}, enabled=${enabled}, lockVisible=${lockVisible})"
    }

    /**
     * Copies every other field unchanged, replacing only isEnabled.
     */
    public fun withEnabled(enabled: Boolean): UiState2 {
        return this.copy(label, stableArg, onClick, onDisabledClick, enabled, isEditable)
    }

}
