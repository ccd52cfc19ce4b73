/*
 * Models a hidden email field in a form, holding one text field controller built from a new
 * EmailConfig and the initial value. That controller is what getTextFieldControllerIfInitialized
 * returns, and equality, hashing and the text form all use the identifier, the initial value and
 * the controller.
 */
package unnamed

import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.uicore.elements.IdentifierSpec as FormFieldId
import com.stripe.android.uicore.elements.TextFieldController
import com.stripe.android.uicore.elements.FormElement

class EmailElement(
    override val identifier: FormFieldId = FormFieldId.Email,
    @JvmField val initialValue: String?,
) : FormElement(identifier) {
    /**
     * Created once per element, at construction, so two elements with equal identifiers and
     * initial values still each own a separate controller.
     */
    @JvmField
    val controller: TextInputController = TextFieldController(EmailConfig(), initialValue)

    override val hidden = true

    override fun getTextFieldControllerIfInitialized(): FieldController? {
        return controller
    }

    /**
     * There is no section-level error for this element, so this is always null.
     */
    override fun sectionFieldErrorController(): ResolvableString? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmailElement) return false

        if (identifier != other.identifier) return false
        if (initialValue != other.initialValue) return false
        if (controller != other.controller) return false

        return true
    }

    /**
     * Uses the same three fields as equals, combined with the factor 31; a null initialValue adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + (initialValue?.hashCode() ?: 0)
        result = 31 * result + controller.hashCode()
        return result
    }

    override fun toString(): String =
        "EmailElement(identifier=$identifier, initialValue=$initialValue, controller=$controller)"
}
