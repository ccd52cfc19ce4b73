package unnamed;

/** Handles a back press (FragmentBackCallback kind 3). */
public interface BackPressHandler {
    void handleBackPress();

    /** The same back press, under the name ActionFunction3 calls. */
    default void handleBackPressed() {
        handleBackPress();
    }
}
