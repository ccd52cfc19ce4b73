/*
 * Function2 that turns an IntSize and a ty3 into a wp3 using the stored source. Kind 0 calls d90.a
 * with 0 and the low 32 bits of the size. Any other kind calls od.a with 0L, the whole packed size
 * and ty.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.IntSize;

public final class OffsetLambda implements Function2 {
    public final Object source;
    public final int kind;

    public OffsetLambda(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object fqObj, Object tyObj) {
        switch (kind) {
        case 0: {
            IntSize fq = (IntSize) fqObj; ty3 ty = (ty3) tyObj;
            d90 src = (d90) source;
            // Only the low 32 bits of fq.a are passed. Example: 0x0000006400000032 passes 0x32.
            long packed = src.a(0, (int) (fq.a & 0xFFFFFFFFL));
            // x stays 0 in the high half, the aligned value goes in the low half
            wp3 result = new wp3((packed & 0xFFFFFFFFL));
            return result;
        }
        case 1:
        default: {
            IntSize fq = (IntSize) fqObj; ty3 ty = (ty3) tyObj;
            od src = (od) source;
            long packed = src.a(0L, fq.a, ty);
            return new wp3(packed);
        }
        }
    }
}
