/*
 * Shows a platform Magnifier from positions packed into longs, each holding two float bit
 * patterns: the high 32 bits are x and the low 32 bits are y.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierImpl extends MagnifierDelegate {

    public MagnifierImpl(Magnifier magnifier) {
        super(magnifier);
    }

    /**
     * j is the source center. When j2 holds a real position, the four-argument show also places
     * the magnifier there; otherwise only the source center is passed.
     */
    @Override
    public final void showAt(long j, long j2) {
        if (!Float.isNaN(Float.NaN)) {
            ((Magnifier) this.magnifier).setZoom(Float.NaN);
        }
        // The packed NaN pair marks an unspecified magnifier position
        if (((j2 & 9223372034707292159L) != 9205357640488583168L ? (char) 1 : (char) 0) != 0) {
            ((Magnifier) this.magnifier).show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
        } else {
            ((Magnifier) this.magnifier).show(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
        }
    }
}
