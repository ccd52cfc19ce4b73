package unnamed;

/** Converts between sp and dp font sizes: scale gives dp from sp, unscale gives sp from dp. */
public interface ScaleConverter {
    float scale(float value);

    float unscale(float value);
}
