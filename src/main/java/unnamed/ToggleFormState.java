/*
 * Form field controller for a boolean toggle, with two layouts chosen by constructor. Mode 0 keeps
 * the flag in enabledState, exposes it through toggleFlow, and derives validity through two
 * mappings. Mode 1 keeps the flag in toggleFlow, which valueFlow aliases, and combines a constant
 * true with its mapping. onTextChanged parses text into the flag for the active mode, while
 * editing and focus changes have no effect.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import com.stripe.android.uicore.utils.FlowToStateFlow;
import unnamed.StateFlows;

public final class ToggleFormState implements FormFieldController {
    public final int mode;
    public final FlowToStateFlow validFlow;
    public final MutableState enabledState;
    public final Object toggleFlow;
    public final Object valueFlow;
    public final EntryChildren errorMessage;


    public ToggleFormState(boolean initEnable) {
        this.mode = 0;
        this.errorMessage = StateFlows.stateOf(ResolvableStringFactory.resolvableString(new Object[0], 2131886748));
        // In mode 0 the boolean lives here; toggleFlow only wraps it.
        this.enabledState = EmptyObjectArray.mutableFlowOf(initEnable);
        this.toggleFlow = new EntryChildren(this.enabledState);
        FlowToStateFlow mappedFlow = StateFlows.mapState((StateSource) this.toggleFlow, new MapperLambda(24));
        // Constant null state, which getErrorState returns in mode 0 instead of errorMessage.
        this.valueFlow = StateFlows.stateOf(null);
        StateFlows.stateOf(Boolean.TRUE);
        this.validFlow = StateFlows.mapState(mappedFlow, new MapperLambda(25));
    }

    public ToggleFormState(String label, boolean initEnable) {
        this.mode = 1;
        // In mode 1 this field holds a resolvable string built from label rather than the flag.
        this.enabledState = EmptyObjectArray.mutableFlowOf(ResolvableStringFactory.resolvableString(new Object[]{label}, 2131887129));
        this.toggleFlow = EmptyObjectArray.mutableFlowOf(initEnable);
        this.valueFlow = this.toggleFlow;
        FlowToStateFlow mappedFlow = StateFlows.mapState((StateSource) this.valueFlow, new MapperLambda(26));
        this.errorMessage = StateFlows.stateOf(null);
        // Validity combines a constant true state with the mapped toggle value.
        this.validFlow = StateFlows.combineStates(StateFlows.stateOf(Boolean.TRUE), mappedFlow, new CombinerLambda(6, (byte) 0));
    }

    private final void ignoreFlag(boolean flag) {}

    private final void ignoreToggle(boolean flag) {}

    @Override
    public StateSource getValidState() {
        return this.validFlow;
    }

    @Override
    public boolean isEditable() {
        // Both modes report the field as not editable.
        switch (this.mode) {
            case 0:
                return false;
            case 1:
            default:
                return false;
            }
    }

    @Override
    public StateSource getErrorState() {
        switch (this.mode) {
            case 0:
                return (EntryChildren) this.valueFlow;
            case 1:
            default:
                return this.errorMessage;
            }
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(String text) {
        switch (this.mode) {
            case 0: {
                Boolean parsed = StringsKt.toBooleanOrNull(text);
                // Text that does not parse to a boolean sets the flag to true.
                StringFormat2.setFlagValue(parsed != null ? parsed.booleanValue() : true, this.enabledState, null);
                return;
            }
            case 1:
            default: {
                Boolean parsed = StringsKt.toBooleanOrNull(text);
                // Mode 1 writes the same parsed value into toggleFlow, which valueFlow also
                // exposes.
                StringFormat2.setFlagValue(parsed != null ? parsed.booleanValue() : true, (MutableState) this.toggleFlow, null);
                return;
            }
        }
    }
}
