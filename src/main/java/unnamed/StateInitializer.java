/*
 * Produces the initial value for a slot picked by kind. Some kinds pass an empty string or false
 * to androidx.compose.runtime.d.i and return its result. Some return a kotlinx serializer for a
 * List or Set of String, and others return fixed objects, Unit, null or a clock reading. Kind is
 * fixed per instance, so every invoke() on one instance gives the same sort of value. Kinds from
 * 29 up, and negative kinds, take the default branch.
 */
package unnamed;

import android.os.SystemClock;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.Shapes;
import com.stripe.android.uicore.PrimaryButtonShape;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class StateInitializer implements Function0 {
    public final int kind;
    /**
     * The builtin String serializer, made once when the class loads and shared by every list and
     * set case.
     */
    private static final KSerializer STRING = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
    /**
     * Read once at class load and reused by the color cases below.
     */
    private static final long COLOR_UNSPECIFIED = ComposeBridge.unspecifiedColor();

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.d.i("");
            case 1:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
            case 2: {
                KSerializer source = STRING;
                // Kinds 2, 6 and 10 return a List serializer and kinds 5, 7, 8 and 9 return a Set
                // serializer, each built around STRING on every call.
                return BuiltinSerializersKt.ListSerializer(source);
            }
            case 3: {
                CoroutineDispatcher ignored = Dispatchers.getIO();
                // Dispatchers.getIO() is called but its result is dropped; the scheduler singleton
                // is returned directly.
                return DefaultIoScheduler.INSTANCE;
            }
            case 4: {
                int ignored = 0;
                // Kinds 4, 11 and 12 return Unit, while kinds 17 to 20, 23 and 25 return null.
                return unit;
            }
            case 5: {
                KSerializer ignored = STRING;
                KSerializer source = STRING;
                return BuiltinSerializersKt.SetSerializer(source);
            }
            case 6: {
                KSerializer source = STRING;
                return BuiltinSerializersKt.ListSerializer(source);
            }
            case 7: {
                KSerializer source = STRING;
                return BuiltinSerializersKt.SetSerializer(source);
            }
            case 8: {
                KSerializer source = STRING;
                return BuiltinSerializersKt.SetSerializer(source);
            }
            case 9: {
                KSerializer source = STRING;
                return BuiltinSerializersKt.SetSerializer(source);
            }
            case 10: {
                KSerializer source = STRING;
                return BuiltinSerializersKt.ListSerializer(source);
            }
            case 11: {
                float ignored = 0.0f;
                return unit;
            }
            case 12: {
                Object ignored = null;
                return unit;
            }
            case 13: {
                // 31 is binary 11111, so each tested bit (1, 2, 4, 8) is set and all five
                // arguments are COLOR_UNSPECIFIED. Changing 31 to 5, for example, would zero the second and
                // fourth.
                long first = (31 & 1) != 0 ? COLOR_UNSPECIFIED : 0L;
                long second = (31 & 2) != 0 ? COLOR_UNSPECIFIED : 0L;
                long third = (4 & 31) != 0 ? COLOR_UNSPECIFIED : 0L;
                long fourth = (31 & 8) != 0 ? COLOR_UNSPECIFIED : 0L;
                long fifth = COLOR_UNSPECIFIED;
                // The five locals are not passed on; the result comes from ComposeBridge alone.
                return ComposeBridge.primaryButtonColorsUnspecified();
            }
            case 14:
                // Both values are NaN, which compares unequal to every float, itself included, so
                // any test against them needs Float.isNaN.
                return new PrimaryButtonShape(Float.NaN, Float.NaN);
            case 15: {
                long value = 0L;
                return ComposeBridge.primaryButtonTypographyUnspecified();
            }
            case 16:
                // Milliseconds since boot, sleep included, read at each call. Subtracting two
                // results gives the time between them: 5300 minus 5000 is 300 ms.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 17: {
                long value = COLOR_UNSPECIFIED;
                return null;
            }
            case 18:
                return null;
            case 19: {
                Object ignored = null;
                return null;
            }
            case 20: {
                Object ignored = null;
                return null;
            }
            case 21:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
            case 22:
                // A new scroll state starting at position 0 on each call.
                return new ScrollState(0);
            case 23: {
                StaticProvidableCompositionLocal ignored = null;
                return null;
            }
            case 24:
                // Material Shapes with their library defaults.
                return new Shapes();
            case 25: {
                Object ignored = null;
                return null;
            }
            case 26:
                // Kinds 21, 26, 27 and 28 and the default branch all pass false to d.i, like kind
                // 1.
                return androidx.compose.runtime.d.i(Boolean.FALSE);
            case 27:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
            case 28:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
            default:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
        }
    }
}
