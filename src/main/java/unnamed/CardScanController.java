// Stand-in written for CaseDispatchFunction1: CardScanController
package unnamed;

public class CardScanController {
    public boolean isLaunching;
    public CardScanEventReporter eventReporter;
}
