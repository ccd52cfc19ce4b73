// Stand-in written for CaseDispatchFunction1: ResultConsumer
package unnamed;

public interface ResultConsumer {
    default void invoke(ConfirmationResult result) {
    }
}
