package unnamed;

public final class DependencyPair {
    public final ApiRequestFactory dispatcher;
    public final ResultCallbackHolder owner;

    public DependencyPair(ResultCallbackHolder layoutInvalidationCallback, ApiRequestFactory dispatcher) {
        // Both arguments are null-checked first, so neither field is ever null.
        layoutInvalidationCallback.getClass();
        dispatcher.getClass();
        this.owner = layoutInvalidationCallback;
        this.dispatcher = dispatcher;
    }
}
