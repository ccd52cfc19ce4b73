// Stand-in written for CaseDispatchFunction1: ResultConsumer
package unnamed;

public interface ResultConsumer {
    void invoke(ConfirmationResult result);
}
