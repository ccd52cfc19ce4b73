// Stand-in written for CaseDispatchFunction1: DurationKey
package unnamed;

public enum DurationKey {
    Loading,
    IntentConfirmationChallenge
}
