// Stand-in written for CaseDispatchFunction1: CardScanEventReporter
package unnamed;

public interface CardScanEventReporter {
    void onScanSucceeded(String source);
    void onScanCancelled(String source);
    void onScanFailed(String source, Throwable error);
}
