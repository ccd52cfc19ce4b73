// Class FixedScale touches before returning its packed scale factor (the scale factor's class set-up); it carries
// only that marker.
package unnamed;

public final class ScaleFactorSupport {
    public static int marker;

    private ScaleFactorSupport() {
    }
}
