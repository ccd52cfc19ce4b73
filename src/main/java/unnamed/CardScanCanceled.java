// Stand-in written for CaseDispatchFunction1: CardScanCanceled
package unnamed;

public final class CardScanCanceled {
    public static final CardScanCanceled INSTANCE = new CardScanCanceled();
    private CardScanCanceled() {}
}
