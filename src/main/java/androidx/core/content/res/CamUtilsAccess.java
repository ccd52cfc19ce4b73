/*
 * Static forwarders to CamUtils: the two constant tables come back as the shared arrays, not
 * copies, and lightness converts to Y.
 */
package androidx.core.content.res;

/** Opens androidx.core's package-private CAM16 constants to the app. */
public final class CamUtilsAccess {
    private CamUtilsAccess() {
    }

    public static float[] whitePointD65() {
        return CamUtils.WHITE_POINT_D65;
    }

    public static float[][] xyzToCam16Rgb() {
        return CamUtils.XYZ_TO_CAM16RGB;
    }

    public static float yFromLStar(float lstar) {
        return CamUtils.yFromLStar(lstar);
    }
}
