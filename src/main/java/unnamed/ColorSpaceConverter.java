/*
 * Converts colors between XYZ and a three-component space chosen by kind. Kind 0 implements CIE
 * L*a*b* relative to the reference white in KeyEventUtils, with L in [0, 100] and a, b in [-128,
 * 128]. Every other kind passes components through, clamped to [-2, 2]. fromXyz packs a color with
 * BookUtils.packColor, while toPacked and clampComponent give the way back: the first packs X and
 * Y into one long and the second computes Z.
 */
package unnamed;

public final class ColorSpaceConverter extends ColorSpaceBase {
    /**
     * Selects the conversion: 0 for L*a*b*, any other value for clamped pass-through.
     */
    public final int kind;

    /**
     * Range and name handling belongs to ColorSpaceBase; only kind is kept here.
     */
    public ColorSpaceConverter(int id, int kind, long componentRanges, String name) {
        super(id, componentRanges, name);
        this.kind = kind;
    }

    @Override
    public final float maxValue(int componentIndex) {
        switch (this.kind) {
            case 0:
                return componentIndex == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float minValue(int componentIndex) {
        switch (this.kind) {
            case 0:
                return componentIndex == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final long fromXyz(float x, float y, float z, float alpha, ColorSpaceBase colorSpace) {
        switch (this.kind) {
            case 0:
                // Dividing by the reference white maps that white to 1 on each axis. Example: an
                // input equal to the white gives fx = fy = fz = 1, so L = 100 and a = b = 0.
                x /= KeyEventUtils.referenceWhite[0];
                y /= KeyEventUtils.referenceWhite[1];
                z /= KeyEventUtils.referenceWhite[2];
                // Below the small threshold the cube root is replaced by the standard linear
                // segment, which keeps very dark values finite and continuous.
                float fx = x > 0.008856452f ? (float) Math.cbrt(x) : (x * 7.787037f) + 0.13793103f;
                float fy = y > 0.008856452f ? (float) Math.cbrt(y) : (y * 7.787037f) + 0.13793103f;
                float fz = z > 0.008856452f ? (float) Math.cbrt(z) : (z * 7.787037f) + 0.13793103f;
                float lightness = (116.0f * fy) - 16.0f;
                float aStar = (fx - fy) * 500.0f;
                float bStar = (fy - fz) * 200.0f;
                // Results are clamped into the ranges that minValue and maxValue report.
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 100.0f) {
                    lightness = 100.0f;
                }
                if (aStar < -128.0f) {
                    aStar = -128.0f;
                }
                if (aStar > 128.0f) {
                    aStar = 128.0f;
                }
                if (bStar < -128.0f) {
                    bStar = -128.0f;
                }
                if (bStar > 128.0f) {
                    bStar = 128.0f;
                }
                return BookUtils.packColor(lightness, aStar, bStar, alpha, colorSpace);
            default:
                if (x < -2.0f) {
                    x = -2.0f;
                }
                if (x > 2.0f) {
                    x = 2.0f;
                }
                if (y < -2.0f) {
                    y = -2.0f;
                }
                if (y > 2.0f) {
                    y = 2.0f;
                }
                if (z < -2.0f) {
                    z = -2.0f;
                }
                if (z > 2.0f) {
                    z = 2.0f;
                }
                return BookUtils.packColor(x, y, z, alpha, colorSpace);
        }
    }

    @Override
    public final long toPacked(float x, float y, float z) {
        switch (this.kind) {
            case 0: {
                if (x < 0.0f) {
                    x = 0.0f;
                }
                if (x > 100.0f) {
                    x = 100.0f;
                }
                if (y < -128.0f) {
                    y = -128.0f;
                }
                if (y > 128.0f) {
                    y = 128.0f;
                }
                float fy = (x + 16.0f) / 116.0f;
                float fx = (y * 0.002f) + fy;
                float xValue = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float yValue = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] referenceWhite = KeyEventUtils.referenceWhite;
                long high = Float.floatToRawIntBits(xValue * referenceWhite[0]);
                return Float.floatToRawIntBits(yValue * referenceWhite[1]) & 0xffffffffL | high << 32;
            }
            default:
                if (x < -2.0f) {
                    x = -2.0f;
                }
                if (x > 2.0f) {
                    x = 2.0f;
                }
                if (y < -2.0f) {
                    y = -2.0f;
                }
                if (y > 2.0f) {
                    y = 2.0f;
                }
                // Other kinds pack the clamped x and y in the same high and low layout.
                return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }
    }

    @Override
    public final float clampComponent(float x, float y, float z) {
        switch (this.kind) {
            case 0:
                if (x < 0.0f) {
                    x = 0.0f;
                }
                if (x > 100.0f) {
                    x = 100.0f;
                }
                if (z < -128.0f) {
                    z = -128.0f;
                }
                if (z > 128.0f) {
                    z = 128.0f;
                }
                float fz = ((x + 16.0f) / 116.0f) - (z * 0.005f);
                return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * KeyEventUtils.referenceWhite[2];
            default:
                if (z < -2.0f) {
                    z = -2.0f;
                }
                return z > 2.0f ? 2.0f : z;
        }
    }
}
