/*
 * Implements PixelDensity from a fixed density and font scale, and hands sp conversion to a
 * ScaleConverter. Density conversions divide or multiply by currentDensity(). Sp values travel as
 * a packed Long that holds a unit type and a float, and spToPx unpacks only values whose type is
 * Sp. The rounding and packed conversions pass this instance to DensityMath.
 */
package unnamed

import unnamed.ScaleConverter
import unnamed.PixelDensity
import unnamed.TextUnitFactory
import unnamed.TextUnitBits
import unnamed.TextUnitTypes
import unnamed.DensityMath















class DensityWithConverter(
    val density: Float,
    val fontScale: Float,
    val converter: ScaleConverter
) : PixelDensity {
    /**
     * Floats compare with compareTo, so NaN equals NaN and 0f differs from -0f, in line with the
     * Float.hashCode used below.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other is DensityWithConverter) {
            density.compareTo(other.density) == 0 &&
                fontScale.compareTo(other.fontScale) == 0 && converter == other.converter
        } else {
            false
        }

    override fun hashCode(): Int {
        var result = density.hashCode() * 31
        result = AnalyticsTracker.hashWithFloat(fontScale, result, 31)
        return converter.hashCode() + result
    }

    override fun toString(): String =
        "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"

    /**
     * Divides by density first, then packs the converter's unscaled result as Sp; e.g. density 2
     * turns 10f into toSp(5f).
     */
    override fun toPx(dp: Float) = toSp(divideByDensity(dp))

    override fun toDp(px: Int) = px / currentDensity()

    override fun divideByDensity(f: Float) = f / currentDensity()

    override fun currentFontScale() = fontScale

    override fun multiplyByDensity(f: Float) = currentDensity() * f

    override fun currentDensity() = density

    // 4294967296L is the packed Sp unit type.
    override fun toSp(f: Float) = TextUnitFactory.pack(converter.unscale(f), 4294967296L)

    override fun spToIntPx(l: Long): Int = throw NullPointerException()

    override fun spToPx(l: Long): Float =
        if (TextUnitTypes.isSame(TextUnitBits.typeOf(l), 4294967296L)) {
            converter.scale(TextUnitBits.valueOf(l))
        } else {
            // Any unit type other than Sp goes to failWithMessage, and 0f is returned if that call
            // comes back.
            BufferErrors.failWithMessage("Only Sp can convert to Px")
            0f
        }

    override fun roundToPixels(f: Float) = DensityMath.roundToPixels(this, f)

    override fun convertPacked(l: Long) = DensityMath.convertPacked(l, this)

    override fun revertPacked(l: Long) = DensityMath.revertPacked(l, this)

    override fun floatFromPacked(l: Long) = DensityMath.floatFromPacked(l, this)
}
