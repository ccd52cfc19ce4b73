// Stand-in written for CaseDispatchFunction1: CardScanCompleted
package unnamed;

public final class CardScanCompleted {
    public final ScannedCard card;
    public CardScanCompleted(ScannedCard card) { this.card = card; }
}
