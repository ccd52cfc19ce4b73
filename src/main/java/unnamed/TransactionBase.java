package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.Serializable;
import java.util.Collection;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shared base of the download/transfer listeners (success, failure, progress; each a no-op
 * unless a subclass overrides it) and home of a few static helpers used across the app.
 */
public abstract class TransactionBase {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /** Server sync version that may run next; -1 when none is requested. */
    public static int requestedVersion = -1;

    /** Writes a value to a request writer (parameter-handler role, as IterableOrArrayWriter); the base writes nothing. */
    public void write(Object writer, Object value) {
    }

    public void onSuccess(String format, String url) {
    }

    public void onFailure(String format, String url, Serializable error) {
    }

    public void onProgress(long progress, long total) {
    }

    public static MutableStateFlow createStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow stateOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow createState(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow stateFlowOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableState create(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Largest key in the collection, 0 when it is empty. */
    public static long maxKey(Collection<Long> keys) {
        long max = 0L;
        for (Long key : keys) {
            if (key.longValue() > max) {
                max = key.longValue();
            }
        }
        return max;
    }

    public static Object unmarshall(byte[] bytes, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
    /**
     * Runs content in Stripe's theme for the payment sheet appearance: the appearance is applied to Stripe's theme
     * defaults (parseAppearance), then StripeTheme composes the content with those defaults.
     */
    public static void withAppearance(com.stripe.android.paymentsheet.PaymentSheet.Appearance appearance, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        com.stripe.android.paymentsheet.PaymentSheetConfigurationKtxKt.parseAppearance(appearance);
        com.stripe.android.uicore.StripeThemeKt.StripeTheme(null, null, null, content, composer, 3072, 7);
    }
}
