/*
 * An immutable value holding a primary button's corner radius, border stroke width and height,
 * with equality, hashing and text all built from the three fields.
 */
package unnamed;

public final class PrimaryButtonShape {
    public final float borderStrokeWidth;
    public final float cornerRadius;
    public final float height;

    public PrimaryButtonShape(float f, float f2, float f3) {
        this.cornerRadius = f;
        this.borderStrokeWidth = f2;
        this.height = f3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonShape)) {
            return false;
        }
        PrimaryButtonShape primaryButtonShape = (PrimaryButtonShape) obj;
        // Two shapes are equal only when all three dimensions match under DimensionValue.equal.
        if (DimensionValue.equal(this.cornerRadius, primaryButtonShape.cornerRadius) && DimensionValue.equal(this.borderStrokeWidth, primaryButtonShape.borderStrokeWidth) && DimensionValue.equal(this.height, primaryButtonShape.height)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the corner radius bits times 31, folds in the border width through
        // combineHash, and then adds the height bits.
        return Float.floatToIntBits(this.height) + AnalyticsTracker.combineHash(this.borderStrokeWidth, Float.floatToIntBits(this.cornerRadius) * 31, 31);
    }

    @Override
    public String toString() {
        String cornerRadiusText = DimensionValue.format(this.cornerRadius);
        String borderStrokeWidthText = DimensionValue.format(this.borderStrokeWidth);
        String heightText = DimensionValue.format(this.height);
        // Gives text of the form PrimaryButtonShape(cornerRadius=…, borderStrokeWidth=…,
        // height=…), with each value in its DimensionValue.format text.
        return ErrorFactory.finishBuilder(ErrorFactory.startBuilder("PrimaryButtonShape(cornerRadius=", cornerRadiusText, ", borderStrokeWidth=", borderStrokeWidthText, ", height="), heightText, ")");
    }
}
