package unnamed;

/** Builds window insets snapshots; the subclasses are picked by API level. */
public class WindowInsetsApiBase {
    public WindowInsetsSnapshot build() {
        WindowInsetsSnapshot snapshot = new WindowInsetsSnapshot();
        snapshot.impl = new WindowInsetsWrapper(snapshot);
        return snapshot;
    }
}
