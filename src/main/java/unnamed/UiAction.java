package unnamed;

/** An action run on the UI. */
public interface UiAction {
    void run();
}
