/*
 * Converts packed colors from one color space model to another through three intermediate
 * coordinates, optionally scaled per channel. The first constructor replaces each side that uses
 * the ADAPTED model with its adapted form. For intent 3 with exactly one side on that model, it
 * also builds a scale from that side's white point against REFERENCE_WHITE. transform unpacks the
 * color, gets x and y from one packed long and z separately, applies the scale, and asks the
 * output space for the final color.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public class LongBridge {
    public final ColorSpaceModel inputSpace, connectionSpace, outputSpace;
    public final float[] matrix;

    public LongBridge(ColorSpaceModel source, ColorSpaceModel destination, int intent) {
        long adaptedModel = ColorModels.ADAPTED;
        // A side is adapted only when its model equals ADAPTED; otherwise the original is used.
        ColorSpaceModel adaptedSource = ColorModels.same(source.model, adaptedModel) ? PagerState2.adapt(source) : source;
        ColorSpaceModel adaptedDestination = ColorModels.same(destination.model, adaptedModel) ? PagerState2.adapt(destination) : destination;
        float[] white = KeyEventUtils.REFERENCE_WHITE;
        float[] scale = null;
        if (intent == 3) {
            boolean sourceMatches = ColorModels.same(source.model, adaptedModel);
            boolean destinationMatches = ColorModels.same(destination.model, adaptedModel);
            // only one side uses the adapted model: scale by the ratio of the white points
            if ((!sourceMatches || !destinationMatches) && (sourceMatches || destinationMatches)) {
                // Picks the side whose model matches, which must be an RgbSpace for this cast.
                WhitePoint whitePoint = ((RgbSpace) (!sourceMatches ? destination : source)).whitePoint;
                // Only the matching side uses its own white point, the other uses the reference.
                // If the source matches with white W = (2, 1, 1) against reference (1, 1, 2), the
                // scale is (2, 1, 0.5).
                float[] sourceWhite = sourceMatches ? whitePoint.toXyz() : white;
                float[] destinationWhite = white;
                if (destinationMatches) {
                    destinationWhite = whitePoint.toXyz();
                }
                scale = new float[]{sourceWhite[0] / destinationWhite[0], sourceWhite[1] / destinationWhite[1], sourceWhite[2] / destinationWhite[2]};
            }
        }
        // inputSpace keeps the unadapted destination and is passed last to toColor; the other two
        // fields hold the adapted spaces.
        this.inputSpace = destination;
        this.connectionSpace = adaptedSource;
        this.outputSpace = adaptedDestination;
        // Null unless the intent-3 case above applied, in which case transform skips scaling.
        this.matrix = scale;
    }

    public LongBridge(ColorSpaceModel inputSpace, ColorSpaceModel connectionSpace, ColorSpaceModel outputSpace, float[] matrix) {
        this.inputSpace = inputSpace;
        this.connectionSpace = connectionSpace;
        this.outputSpace = outputSpace;
        this.matrix = matrix;
    }

    public long transform(long color) {
        float red = Color.red(color);
        float green = Color.green(color);
        float blue = Color.blue(color);
        float alpha = Color.alpha(color);
        ColorSpaceModel space = this.connectionSpace;
        // x sits in the high 32 bits and y in the low 32 bits, each as raw float bits.
        long xy = space.toXy(red, green, blue);
        float x = Float.intBitsToFloat((int)(xy >> 32));
        float y = Float.intBitsToFloat((int)(xy & 0xFFFFFFFFL));
        float z = space.toZ(red, green, blue);
        float[] scale = this.matrix;
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        // Alpha is passed through unchanged.
        return this.outputSpace.toColor(x, y, z, alpha, this.inputSpace);
    }
}
