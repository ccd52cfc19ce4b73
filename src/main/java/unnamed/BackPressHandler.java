package unnamed;

/** Handles a back press (FragmentBackCallback kind 3). */
public interface BackPressHandler {
    void handleBackPress();
}
