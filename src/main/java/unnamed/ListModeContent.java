// Content of the vertical payment-method list with its confirmation state and continue/dismiss actions.
package unnamed;

public final class ListModeContent implements EmbeddedContent {
    public final ListModeState listState;
    public final Object confirmationState;
    public final Object onContinue;
    public final Object onDismiss;

    public ListModeContent(ListModeState listState, Object confirmationState, Object onContinue, Object onDismiss) {
        this.listState = listState;
        this.confirmationState = confirmationState;
        this.onContinue = onContinue;
        this.onDismiss = onDismiss;
    }
}
