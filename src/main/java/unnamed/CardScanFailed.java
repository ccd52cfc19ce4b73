// Stand-in written for CaseDispatchFunction1: CardScanFailed
package unnamed;

public final class CardScanFailed {
    public final Throwable error;
    public CardScanFailed(Throwable error) { this.error = error; }
}
