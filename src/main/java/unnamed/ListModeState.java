// State of the vertical payment-method list: metadata, processing and selection states, saved-method states, and the list actions.
package unnamed;

/**
 * Immutable holder of 28 values, all typed Object, so the compiler checks neither their types nor
 * their order. Nothing here checks for null.
 */
public final class ListModeState {
    public final Object metadata;
    public final Object processing;
    public final Object selectionMode;
    public final Object pendingSelection;
    public final Object selection;
    public final Object incentive;
    public final Object formAction;
    public final Object onFormFieldValuesChanged;
    public final Object navigateToManage;
    public final Object onFirst;
    public final Object paymentMethods;
    public final Object editMode;
    public final Object canEdit;
    public final Object walletState;
    public final Object canRemove;
    public final Object isProcessing;
    public final Object onSecond;
    public final Object onManage;
    public final Object enabled;
    public final Object firstNavigatorAction;
    public final Object secondNavigatorAction;
    public final Object onThird;
    public final Object formAction2;
    public final Object optionsAction;
    public final Object extra;
    public final Object accountState;
    public final Object scope;
    public final Object uiContext;

    /**
     * All 28 parameters are positional Objects, so swapping two of them, such as canEdit and
     * canRemove, compiles and runs without complaint. Every caller must follow this exact order.
     */
    public ListModeState(Object metadata, Object processing, Object selectionMode, Object pendingSelection, Object selection, Object incentive, Object formAction, Object onFormFieldValuesChanged, Object navigateToManage, Object onFirst, Object paymentMethods, Object editMode, Object canEdit, Object walletState, Object canRemove, Object isProcessing, Object onSecond, Object onManage, Object enabled, Object firstNavigatorAction, Object secondNavigatorAction, Object onThird, Object formAction2, Object optionsAction, Object extra, Object accountState, Object scope, Object uiContext) {
        // The assignments mirror the parameter order one to one. Adding a field means adding a
        // parameter at a matching position and updating every caller.
        this.metadata = metadata;
        this.processing = processing;
        this.selectionMode = selectionMode;
        this.pendingSelection = pendingSelection;
        this.selection = selection;
        this.incentive = incentive;
        this.formAction = formAction;
        this.onFormFieldValuesChanged = onFormFieldValuesChanged;
        this.navigateToManage = navigateToManage;
        this.onFirst = onFirst;
        this.paymentMethods = paymentMethods;
        this.editMode = editMode;
        this.canEdit = canEdit;
        this.walletState = walletState;
        this.canRemove = canRemove;
        this.isProcessing = isProcessing;
        this.onSecond = onSecond;
        this.onManage = onManage;
        this.enabled = enabled;
        this.firstNavigatorAction = firstNavigatorAction;
        this.secondNavigatorAction = secondNavigatorAction;
        this.onThird = onThird;
        this.formAction2 = formAction2;
        this.optionsAction = optionsAction;
        this.extra = extra;
        this.accountState = accountState;
        this.scope = scope;
        this.uiContext = uiContext;
    }
}
