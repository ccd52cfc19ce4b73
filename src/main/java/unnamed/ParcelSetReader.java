package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Small shared helpers: Binder parcel writes, list access from the end, string joins, Compose node and draw calls. */
public final class ParcelSetReader {
    private ParcelSetReader() {
    }

    /** Writes 0 for null, else 1 followed by the parcelable's fields (the Binder call layout). */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes the binder of a callback interface (null writes a null binder). */
    public static void writeInterface(Parcel parcel, Object callback) {
        IBinder binder = null;
        if (callback instanceof IInterface) {
            binder = ((IInterface) callback).asBinder();
        } else if (callback instanceof IBinder) {
            binder = (IBinder) callback;
        }
        parcel.writeStrongBinder(binder);
    }

    /** The element n places from the end (1 = last). */
    public static Object fromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    public static Object elementFromEnd(int n, List list) {
        return fromEnd(n, list);
    }

    public static Object last(int n, List list) {
        return fromEnd(n, list);
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /** Sets the node's composite key hash, then runs the reuse callback (inlined Layout node setup). */
    public static void setKeyHashAndReuse(int keyHash, Composer composer, Function2 setKeyHash, Composer reuseComposer, Object onReuse) {
        ComposerSetters.setCompositeKey(composer, Integer.valueOf(keyHash), setKeyHash);
        ComposerSetters.applyReuse(reuseComposer, (Function1) onReuse);
    }

    /** Draws an arc outline (no center) with the default bounds; mask is the default-argument mask of the original call. */
    public static void drawArc(DrawScope scope, long color, float startAngle, float sweepAngle, long topLeft, long size, Stroke style, int mask) {
        ComposeBridge.drawArcStyled(scope, color, startAngle, sweepAngle, style);
    }
}
