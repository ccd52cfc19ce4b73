/*
 * Field controller whose value is a boolean selection held in a MutableStateFlow. Validity
 * combines the upstream flow with the selection through BooleanCombiner configured by required.
 * Enabled is derived from that validity, and the error flow always holds null.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectionState implements FieldController {
    public final StateFlow errorState;
    public final MutableStateFlow options;
    public final MutableStateFlow selected;
    public final MutableStateFlow selectedState;
    public final StateFlow validState;
    public final StateFlow enabledState;

    public SelectionState(boolean initialValue, StateFlow upstream, boolean required) {

        // Holds a resolvable string built from the resource id with no format arguments.
        this.options = StateFlowKt.MutableStateFlow(ResourceUtils.resolvableString(new Object[0], 2131887137));
        this.selected = StateFlowKt.MutableStateFlow(initialValue);
        // Same flow object as selected, so writes from setInput reach validState and enabledState.
        this.selectedState = selected;
        this.validState = ValueFlows.combine(upstream, this.selectedState, new BooleanCombiner(required, 2));
        StateFlow mappedValid = ValueFlows.map(this.validState, new FieldMapper(19));
        this.errorState = ValueFlows.of(null);
        this.enabledState = ValueFlows.combine(ValueFlows.of(Boolean.TRUE), mappedValid, new SemanticsConverter(19));
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public StateFlow getError() {
        return this.errorState;
    }

    @Override
    public StateFlow getEnabled() {
        return this.enabledState;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setInput(String str) {
        Boolean parsed = StringUtils.toBooleanOrNull(str);
        // Text that does not parse as a boolean selects true.
        MiscUtils.setFlagValue(parsed != null ? parsed.booleanValue() : true, this.selected, null);
    }

}
