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

/**
 * Each kind selects one factory branch in invoke(). The instance holds no other state, so a single
 * class serves every call site and the kind alone fixes the result.
 */
public final class StateInitializer implements Function0 {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds that only read a static field into an unused local return this shared unit value.
        // The returned value never depends on that local.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.d.i("");
            case 1:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
            case 2: {
                i9 source = i9.a;
                return new fx(source);
            }
            case 3: {
                CoroutineDispatcher ignored = Dispatchers.a;
                return DefaultIoScheduler.INSTANCE;
            }
            case 4: {
                int ignored = PollingActivity.j;
                return unit;
            }
            case 5: {
                z77 ignored = z77.a;
                kc0 source = kc0.a;
                return new qc4(source);
            }
            case 6: {
                z77 source = z77.a;
                return new fx(source);
            }
            case 7: {
                z77 source = z77.a;
                return new qc4(source);
            }
            case 8: {
                z77 source = z77.a;
                return new qc4(source);
            }
            case 9: {
                z77 source = z77.a;
                return new qc4(source);
            }
            case 10: {
                z77 source = z77.a;
                return new fx(source);
            }
            case 11: {
                float ignored = yy5.a;
                return unit;
            }
            case 12: {
                la1 ignored = dz5.a;
                return unit;
            }
            case 13: {
                // 31 is binary 11111, so each tested bit (1, 2, 4, 8) is set and all five
                // arguments are tw0.k. Changing 31 to 5, for example, would zero the second and
                // fourth.
                long first = (31 & 1) != 0 ? tw0.k : 0L;
                long second = (31 & 2) != 0 ? tw0.k : 0L;
                long third = (4 & 31) != 0 ? tw0.k : 0L;
                long fourth = (31 & 8) != 0 ? tw0.k : 0L;
                long fifth = tw0.k;
                return new ry5(first, second, third, fourth, fifth);
            }
            case 14:
                // All three values are NaN. Any comparison with NaN is false, so a consumer must
                // use Float.isNaN to tell that a value is unset.
                return new iz5(Float.NaN, Float.NaN, Float.NaN);
            case 15: {
                long value = hr7.c;
                return new nz5(null, value);
            }
            case 16:
                // elapsedRealtime counts from boot and includes deep sleep. Wall-clock changes do
                // not move it, so it suits measuring intervals.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 17: {
                long value = tw0.k;
                return new gd6(value, null);
            }
            case 18:
                return new ig6(new LinkedHashMap<>());
            case 19: {
                c77 ignored = mg6.a;
                return null;
            }
            case 20: {
                c77 ignored = jj6.a;
                return null;
            }
            case 21:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
            case 22:
                return new ll6(0);
            case 23: {
                StaticProvidableCompositionLocal ignored = ip6.a;
                return null;
            }
            case 24:
                return new bu6(wd6.a(4.0f), wd6.a(4.0f), wd6.a(0));
            case 25: {
                c77 ignored = vu6.a;
                return null;
            }
            case 26:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
            case 27:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
            case 28:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
            // This branch covers kind 29 and up, and also negative kinds. Cases 26 to 28 return
            // exactly what this branch returns.
            default:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
        }
    }
}
