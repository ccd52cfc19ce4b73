// Singleton ViewConstants asks to be set up when it is first read. Nothing in the tree reads ViewConstants or shows
// what needs setting up, so ensureInitialized does nothing.
package unnamed;

public final class Initializer {
    public static final Initializer INSTANCE = new Initializer();

    private Initializer() {
    }

    public void ensureInitialized() {
    }
}
