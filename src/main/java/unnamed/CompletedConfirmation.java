package unnamed;

/** Confirmation state: finished with the given result. */
public final class CompletedConfirmation {
    public final Object result;

    public CompletedConfirmation(Object result) {
        this.result = result;
    }
}
