/*
 * Holds paired x and y float arrays as passed, plus a separate length that is not checked against
 * them.
 */
package unnamed;

public final class CurveSamples {

    public final float[] xValues;
    public final float[] yValues;
    public final int length;

    public CurveSamples(float[] float1, float[] float2, int len) {
        this.length = len;
        this.xValues = float1;
        this.yValues = float2;
    }

}
