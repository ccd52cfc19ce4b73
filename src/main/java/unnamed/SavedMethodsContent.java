// Content of the saved-methods row with its confirmation state and continue/dismiss actions.
package unnamed;

public final class SavedMethodsContent implements EmbeddedContent {
    public final SavedMethodsRowState rowState;
    public final Object confirmationState;
    public final Object onContinue;
    public final Object onDismiss;

    public SavedMethodsContent(SavedMethodsRowState rowState, Object confirmationState, Object onContinue, Object onDismiss) {
        this.rowState = rowState;
        this.confirmationState = confirmationState;
        this.onContinue = onContinue;
        this.onDismiss = onDismiss;
    }
}
