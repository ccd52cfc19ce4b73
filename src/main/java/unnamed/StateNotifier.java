package unnamed;

/** Owner of a FlagState that MultiActionRunnable kind 4 sets on the main thread. */
public final class StateNotifier {
    public final FlagState state = new FlagState();
}
