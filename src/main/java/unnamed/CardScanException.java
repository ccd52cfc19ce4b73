// Stand-in written for CaseDispatchFunction1: CardScanException
package unnamed;

public class CardScanException extends Exception {
    public CardScanException(String message) { super(message); }
}
