// Stand-in written for CaseDispatchFunction1: ConfirmationResult
package unnamed;

public abstract class ConfirmationResult {
}
