package unnamed

import androidx.compose.ui.Modifier
import com.stripe.android.uicore.elements.FormElement
import com.stripe.android.uicore.elements.IdentifierSpec

/** A field that renders itself inside a form section. */
interface ComposableField {
    fun RenderField(
        index: Boolean,
        modifier: FormElement,
        theme: Modifier,
        state: Set<Any?>?,
        imeAction: IdentifierSpec?,
    )
}
