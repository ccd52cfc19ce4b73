/*
 * A function whose invoke behaviour depends on kind. Kinds 0 and 1 convert the low 32 bits of a
 * packed value to Dp using the density and store the result in the shared state. Kind 2 builds a
 * magnifier modifier around the given callback, passing a new kind-3 updater that shares this
 * density and state. Any other kind rounds a DpSize to pixel width and height, packs both into a
 * long and stores it.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Dp;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final Density density;
    public final MutableFlag state;

    public StateUpdater(Density density, MutableFlag mutableState, int i) {
        this.kind = i;
        this.density = density;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:

                long packedSize = ((OffsetValue)object).packedValue();

                Density density = this.density;
                // Masking with 0xFFFFFFFF keeps the low 32 bits. For example, packed value
                // 0x0000006400000030 gives 48 px, which is passed to toDp.
                float textSize = density.toDp((int) (packedSize & 0xFFFFFFFFL));
                this.state.setValue(new Dp(textSize));
                break;
            case 1:

                long otherPackedSize = ((OffsetValue)object).packedValue();

                Density density2 = this.density;
                float textSize2 = density2.toDp((int) (otherPackedSize & 0xFFFFFFFFL));
                this.state.setValue(new Dp(textSize2));
                break;
            case 2:
                Function0 callback = (Function0)object;

                ActionInvoker invoker = new ActionInvoker(callback, 10);

                // Kind 3 reaches the default case, so the magnifier's size callbacks store packed
                // pixel sizes into the same state.
                StateUpdater updater = new StateUpdater(this.density, this.state, 3);

                Object modifier;
                if (MagnifierSupport.isSupported()) {
                    PlatformTextSupport platformExtendMagnifier;
                    // API level 28 gets LEGACY; every other supported level gets MODERN.
                    if (Build.VERSION.SDK_INT == 28) {
                        platformExtendMagnifier = PlatformTextSupport.LEGACY;
                    } else {
                        platformExtendMagnifier = PlatformTextSupport.MODERN;
                    }


                    if (MagnifierSupport.isSupported()) {
                        modifier = new MagnifierElement(invoker, updater, platformExtendMagnifier);
                    } else {
                        modifier = EmptyModifier.INSTANCE;
                    }
                } else {
                    // On unsupported levels this helper is called with the message. If it returns,
                    // null is returned as the modifier.
                    ThrowHelper.throwUnsupported("Magnifier is only supported on API level 28 and higher.");
                    modifier = null;
                }
                return modifier;
            default:
                DpSize playStatus = (DpSize)object;

                float start = DpSize.width(playStatus.packed);
                Density density3 = this.density;
                int widthPx = density3.roundToPx(start);
                int heightPx = density3.roundToPx(DpSize.height(playStatus.packed));
                // Width goes into the high 32 bits and height into the low 32 bits. For example,
                // 10 px by 20 px packs to 0x0000000A00000014. Masking the height keeps a negative
                // value from filling the high bits.
                long combined = ((long)widthPx << 32) | (heightPx & 0xFFFFFFFFL);
                this.state.setValue(new LongValue(combined));
                break;
        }
        // Kind 2 has already returned its modifier, so only the other kinds reach this point and
        // return Unit.
        return Unit.INSTANCE;
    }

}
