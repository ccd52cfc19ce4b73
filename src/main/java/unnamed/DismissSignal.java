package unnamed;

/** The one signal passed to a callback when its UI is dismissed. */
public final class DismissSignal {
    public static final DismissSignal INSTANCE = new DismissSignal();

    private DismissSignal() {
    }
}
