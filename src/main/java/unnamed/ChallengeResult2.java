package unnamed;

// Result of a confirmation step (SucceededResult, CancellableTask.apply, BacsConfirmationHelper.handleResult).
public interface ChallengeResult2 {
}
