// State of the saved-methods row: the methods with wallet state, selection and edit states, and the row actions.
package unnamed;

/**
 * Holds thirteen values, each typed Object, so the compiler checks none of their kinds. Every
 * field is final, so a changed value needs a new instance.
 */
public final class SavedMethodsRowState {
    public final Object methodsState;
    public final Object current;
    public final Object editing;
    public final Object canEdit;
    public final Object onSelect;
    public final Object processing;
    public final Object enabled;
    public final Object selection;
    public final Object editMode;
    public final Object onItemAction;
    public final Object navigateToUpdate;
    public final Object onManage;
    public final Object linkBrand;

    /**
     * Arguments are stored under the same names in declaration order. Swapping two arguments at a
     * call site still compiles, because all of them share the type Object.
     */
    public SavedMethodsRowState(Object methodsState, Object current, Object editing, Object canEdit, Object onSelect, Object processing, Object enabled, Object selection, Object editMode, Object onItemAction, Object navigateToUpdate, Object onManage, Object linkBrand) {
        this.methodsState = methodsState;
        this.current = current;
        this.editing = editing;
        this.canEdit = canEdit;
        this.onSelect = onSelect;
        this.processing = processing;
        this.enabled = enabled;
        this.selection = selection;
        this.editMode = editMode;
        this.onItemAction = onItemAction;
        this.navigateToUpdate = navigateToUpdate;
        this.onManage = onManage;
        this.linkBrand = linkBrand;
    }
}
