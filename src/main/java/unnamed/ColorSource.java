package unnamed;

/**
 * Interface for alpha, color and paint values, plus brush- and shader-based ColorSource results.
 */
public interface ColorSource {
    float getAlpha();

    long getColor();

    FlingListener getPaint();

    ColorSource withBrush(ColorSource brush);

    ColorSource withShader(Producer shader);
}
