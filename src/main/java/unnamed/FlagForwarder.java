package unnamed;

/** Passes a flag straight to its listener (MultiActionRunnable default kind). */
public final class FlagForwarder {
    public FlagState.Listener listener;
}
