package unnamed;

/** A boolean state with the listener told when it changes (MultiActionRunnable kind 4). */
public final class FlagState {
    public interface Listener {
        void onChanged(boolean value);
    }

    public boolean value;
    public Listener listener;
}
