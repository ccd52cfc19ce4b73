package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.uicore.elements.IdentifierSpec;
import kotlinx.coroutines.flow.StateFlow;

/** A form field element: its identifier, error, enabled flag, value stream and hidden identifiers. */
public interface FieldElement {
    void onFocusChange(boolean hasFocus);

    IdentifierSpec getIdentifier();

    ResolvableString getError();

    boolean isEnabled();

    StateFlow getFormFieldValue();

    StateFlow getHiddenIdentifiers();
}
