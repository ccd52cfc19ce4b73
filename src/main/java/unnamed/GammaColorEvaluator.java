/*
 * Blends two packed ARGB colours at an interpolation fraction in gamma-adjusted space. Each colour
 * channel is normalised to 0..1 and raised to the power 2.2. Each channel is then combined through
 * ErrorFactory.interpolate and raised to 1/2.2 before being repacked. Alpha is interpolated
 * without the power curve.
 */
package unnamed;

import android.animation.TypeEvaluator;

public abstract class GammaColorEvaluator implements TypeEvaluator {

    public static Integer interpolateGammaColor(
            float interpolation,
            Integer start,
            Integer end
    ) {

        // Unboxing throws NullPointerException if start or end is null.
        int startInt = start;
        float startAlpha = ((float) ((startInt >> 24) & 0xFF)) / 255.0f;
        // Example: red byte 0x80 is 128/255 ≈ 0.502, and 0.502^2.2 ≈ 0.22. Raising 0.22 to 1/2.2
        // gives about 0.502, which rounds back to 128.
        float startRed = (float) Math.pow((float) ((startInt >> 16) & 0xFF) / 255.0f, 2.2);
        float startGreen = (float) Math.pow((float) ((startInt >> 8) & 0xFF) / 255.0f, 2.2);
        float startBlue = (float) Math.pow((float) ((startInt >> 0) & 0xFF) / 255.0f, 2.2);

        int endInt = end;
        float endAlpha = ((float) ((endInt >> 24) & 0xFF)) / 255.0f;
        float endRed = (float) Math.pow((float) ((endInt >> 16) & 0xFF) / 255.0f, 2.2);
        float endGreen = (float) Math.pow((float) ((endInt >> 8) & 0xFF) / 255.0f, 2.2);
        float endBlue = (float) Math.pow((float) ((endInt >> 0) & 0xFF) / 255.0f, 2.2);

        float a = ErrorFactory.interpolate(endAlpha, startAlpha, interpolation, startAlpha);
        float r = ErrorFactory.interpolate(endRed, startRed, interpolation, startRed);
        float g = ErrorFactory.interpolate(endGreen, startGreen, interpolation, startGreen);
        float b = ErrorFactory.interpolate(endBlue, startBlue, interpolation, startBlue);

        r = (float) Math.pow(r, 1 / 2.2);
        g = (float) Math.pow(g, 1 / 2.2);
        b = (float) Math.pow(b, 1 / 2.2);

        // Math.round on a float yields an int, and shifting alpha into the top byte can set the
        // sign bit for alpha of 128 or more.
        return (Math.round(a * 255) << 24) | (Math.round(r * 255) << 16) | (Math.round(g * 255) << 8) | Math.round(b * 255);
    }
}
