/*
 * Exposes a text field configured by BsbConfig as a form element. The constructor creates a
 * BecsDebitBankRegistry, passes its banks list to BsbConfig, and wraps that in a
 * SimpleTextFieldController seeded with the caller's default text. Form code reads the field
 * through flows derived from that controller: errorFlow maps its field state once at construction,
 * and getFormFieldValue combines value and state. The element stays enabled, reports no hidden
 * identifiers and ignores focus changes, and getError returns null.
 */
package unnamed;

import com.stripe.android.uicore.utils.FlowToStateFlow;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.uicore.elements.IdentifierSpec;
import kotlinx.coroutines.flow.StateFlow;
import com.stripe.android.uicore.elements.IdentifierSpec;
import kotlin.collections.EmptyList;
import com.stripe.android.uicore.elements.SimpleTextFieldController;
import com.stripe.android.ui.core.elements.BsbConfig;

public final class FormElementController implements FieldElement {
	public final IdentifierSpec fieldId;
	public final BecsDebitBankRegistry store;
	public final SimpleTextFieldController controller;
	public final boolean enabled;
	public final FlowToStateFlow errorFlow;

	public FormElementController(
			IdentifierSpec fieldId,
			String defaultBsb
	) {
		this.fieldId = fieldId;
		this.store = new BecsDebitBankRegistry();
		this.controller = new SimpleTextFieldController(
			new BsbConfig(store.banks),
			false,
			defaultBsb
		);
		this.enabled = true;
		this.errorFlow =
			(FlowToStateFlow) StateFlows.map(
				controller.getFieldState(),
				new FlowMapper(this, 17)
			);
	}

	@Override
	public final void onFocusChange(boolean hasFocus) {
	}

	@Override
	public final IdentifierSpec getIdentifier() {
		return fieldId;
	}

	@Override
	public final ResolvableString getError() {
		return null;
	}

	@Override
	public final boolean isEnabled() {
		return enabled;
	}

	@Override
	public final StateFlow getFormFieldValue() {
		// A new combined flow is built on each call rather than being kept in a field.
		return StateFlows.combine(
			controller.getFieldValue(),
			controller.getFieldState(),
			new LambdaBody(this, 5)
		);
	}

	@Override
	public final StateFlow getHiddenIdentifiers() {
		return StateFlows.stateOf(
			EmptyList.INSTANCE
		);
	}
}
