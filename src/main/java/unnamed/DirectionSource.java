package unnamed;

/** Tells whether a text field lays its text out right to left. */
public interface DirectionSource {
    boolean isRtl();
}
