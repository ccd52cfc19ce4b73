package unnamed;

/** A window insets value; impl answers the queries for it. */
public final class WindowInsetsSnapshot {
    public WindowInsetsWrapper impl;

    public WindowInsetsSnapshot() {
    }

    public WindowInsetsSnapshot(WindowInsetsWrapper impl) {
        this.impl = impl;
    }
}
