package unnamed;

/** Launches through an already registered launcher. */
public final class ViewBackedCallback {
    public final Object launcher;

    public ViewBackedCallback(Object launcher) {
        this.launcher = launcher;
    }
}
