package unnamed;

/** Converts a pointer position from screen to local coordinates (packed offset bits). */
public interface Dispatchers {
    long convert(long screenPosition);
}
