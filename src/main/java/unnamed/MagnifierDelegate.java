package unnamed;

import android.widget.Magnifier;

/**
 * Wraps a platform Magnifier; showAt shows it at the packed source position, and at the packed
 * magnifier position too when that one is specified.
 */
public class MagnifierDelegate {
    public final Magnifier magnifier;

    public MagnifierDelegate(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public void showAt(long j, long j2) {
        if ((j2 & 9223372034707292159L) != 9205357640488583168L) {
            magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
        } else {
            magnifier.show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        }
    }
}
