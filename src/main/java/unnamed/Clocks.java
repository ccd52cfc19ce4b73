package unnamed;

/** Time source; DEFAULT reads the wall clock. */
public interface Clocks {
    Clocks DEFAULT = System::currentTimeMillis;

    long now();
}
