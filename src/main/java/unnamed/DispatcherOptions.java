package unnamed;

/** Options of a MainDispatcher; value is the option code given at construction. */
public final class DispatcherOptions {
    public final int value;

    public DispatcherOptions(int value) {
        this.value = value;
    }
}
