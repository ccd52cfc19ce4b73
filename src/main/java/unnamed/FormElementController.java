package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.uicore.elements.FormFieldId;
import kotlinx.coroutines.flow.StateFlow;
import com.stripe.android.uicore.elements.IdentifierSpec;
import kotlin.collections.EmptyList;

public final class FormElementController implements FieldElement {
	public final IdentifierSpec fieldId;
	public final BecsDebitBankRegistry store;
	public final ErrorState controller;
	public final boolean enabled;
	public final ConfigField errorFlow;

	public FormElementController(
			IdentifierSpec fieldId,
			String defaultBsb
	) {
		this.fieldId = fieldId;
		this.store = new BecsDebitBankRegistry();
		// The registry is created here and shared only through this BankSource, with defaultBsb as
		// the starting value.
		this.controller = new ErrorState(
			new BankSource(store),
			defaultBsb,
			null,
			4
		);
		// Always true, and focus changes are ignored.
		this.enabled = true;
		// Errors are exposed only through this mapped stream; getError always returns null.
		this.errorFlow =
			FlowUtils.mapFlow(
				controller.stateFlow,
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
		// Pairs the current value with the current state, so consumers see both together.
		return FlowUtils.combine(
			controller.valueFlow,
			controller.stateFlow,
			new LambdaBody(this, 5)
		);
	}

	@Override
	public final StateFlow getHiddenIdentifiers() {
		// There are never any hidden identifiers; the stream holds only the empty list holder.
		return FlowUtils.flowOf(
			EmptyList.INSTANCE
		);
	}
}
