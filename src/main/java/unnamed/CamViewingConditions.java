/*
 * Computes, once at class load, a single set of colour-appearance viewing parameters and exposes
 * them as DEFAULT. The inputs are the D65 white point, a background luminance from ColorMath and
 * the xyzToCamRgb matrix. The fields hold the intermediate factors: per-channel chromatic
 * adaptation, the luminance adaptation fl and its fourth root, the background ratio and the
 * induction factors. Other colour code can read these instead of recomputing them.
 */
package unnamed;

public final class CamViewingConditions {
   public static final CamViewingConditions DEFAULT;
   public final float backgroundRatio;
   public final float achromaticResponse;
   public final float nbb;
   public final float ncb;
   public final float surroundFactor;
   public final float nc;
   public final float[] rgbD;
   public final float fl;
   public final float flRoot;
   public final float z;

   public CamViewingConditions(float backgroundRatio, float achromaticResponse, float nbb, float ncb, float surroundFactor, float nc, float[] rgbD, float fl, float flRoot, float z) {
      this.backgroundRatio = backgroundRatio;
      this.achromaticResponse = achromaticResponse;
      this.nbb = nbb;
      this.ncb = ncb;
      this.surroundFactor = surroundFactor;
      this.nc = nc;
      this.rgbD = rgbD;
      this.fl = fl;
      this.flRoot = flRoot;
      this.z = z;
   }

   static {
      float[] whitePoint = ColorMath.whitePointD65;
      float adaptingLuminance = (float) (ColorMath.backgroundY() * 63.66197723675813 / 100.0);
      float[][] matrix = ColorMath.xyzToCamRgb;

      // Cone responses of the white point
      float whiteX = whitePoint[0];
      float whiteY = whitePoint[1];
      float whiteZ = whitePoint[2];
      float[] row0 = matrix[0];
      float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
      float[] row1 = matrix[1];
      float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
      float[] row2 = matrix[2];
      float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];

      // Both sides of the comparison are constants, so 0.69 is always chosen.
      float surroundFactor = 1.0F >= 0.9 ? 0.69F : 0.655F;

      float degreeOfAdaptation = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
      double degree = degreeOfAdaptation;
      // Clamps the degree of adaptation to 0..1, so each rgbD entry stays between 1 and the full
      // white-point correction.
      if (degree > 1.0) {
         degreeOfAdaptation = 1.0F;
      } else if (degree < 0.0) {
         degreeOfAdaptation = 0.0F;
      }

      // Blends full correction (100 divided by the channel) with no correction (1) by the degree.
      // For example, degree 0.5 and rW 80 give 100/80*0.5+0.5 = 1.125.
      float[] rgbD = new float[]{
         100.0F / rW * degreeOfAdaptation + 1.0F - degreeOfAdaptation,
         100.0F / gW * degreeOfAdaptation + 1.0F - degreeOfAdaptation,
         100.0F / bW * degreeOfAdaptation + 1.0F - degreeOfAdaptation
      };

      // Luminance-level adaptation factor
      float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
      float k4 = k * k * k * k;
      float k4F = 1.0F - k4;
      float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;

      float backgroundRatio = ColorMath.backgroundY() / whitePoint[1];
      double ratio = backgroundRatio;
      float z = (float) Math.sqrt(ratio) + 1.48F;
      // This value serves as both nbb and ncb in the constructor call below.
      float nbb = 0.725F / (float) Math.pow(ratio, 0.2);

      float[] rgbAF = new float[]{
         (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
         (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42),
         (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)
      };
      float rAF = rgbAF[0];
      float gAF = rgbAF[1];
      float bAF = rgbAF[2];
      // Compresses each adapted response as x*400/(x+27.13), so an input of 27.13 maps to 200.
      float[] rgbA = new float[]{rAF * 400.0F / (rAF + 27.13F), gAF * 400.0F / (gAF + 27.13F), 400.0F * bAF / (bAF + 27.13F)};
      float achromaticResponse = (rgbA[2] * 0.05F + (rgbA[0] * 2.0F + rgbA[1])) * nbb;

      // nc is fixed at 1.0, and flRoot is fl raised to 0.25, precomputed here.
      DEFAULT = new CamViewingConditions(backgroundRatio, achromaticResponse, nbb, nbb, surroundFactor, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
   }
}
