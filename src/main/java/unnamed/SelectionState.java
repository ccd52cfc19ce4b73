package unnamed;

/**
 * Field controller for a boolean selection whose validity depends on an upstream flow and the
 * required flag.
 */
public final class SelectionState implements FieldController {
    public final ConstantValueFlow errorState;
    public final MutableValueFlow options;
    public final MutableValueFlow selected;
    public final MutableValueFlow selectedState;
    public final DerivedValueFlow validState;
    public final DerivedValueFlow enabledState;

    public SelectionState(boolean initialValue, ValueFlow upstream, boolean required) {

        this.options = MutableValueFlows.create(ResourceUtils.resolvableString(new Object[0], 2131887137));
        this.selected = MutableValueFlows.create(initialValue);
        this.selectedState = selected;
        this.validState = ValueFlows.combine(upstream, this.selectedState, new BooleanCombiner(required, 2));
        DerivedValueFlow mappedValid = ValueFlows.map(this.validState, new FieldMapper(19));
        // The error flow is fixed at null, so this field never reports an error.
        this.errorState = ValueFlows.of(null);
        this.enabledState = ValueFlows.combine(ValueFlows.of(Boolean.TRUE), mappedValid, new SemanticsConverter(19));
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public ValueFlow getError() {
        return this.errorState;
    }

    @Override
    public ValueFlow getEnabled() {
        return this.enabledState;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setInput(String str) {
        Boolean parsed = StringUtils.toBooleanOrNull(str);
        // Input that does not parse as a boolean selects true.
        MiscUtils.setFlagValue(parsed != null ? parsed.booleanValue() : true, this.selected, null);
    }

}
