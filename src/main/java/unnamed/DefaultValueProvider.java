/*
 * Supplies a default or placeholder value, chosen by an integer kind fixed at construction, for
 * use as a no-argument function. Kinds cover initial state holders, text field colors, clock
 * readings, a fixed message, a serializer and an enum descriptor, while several kinds return null
 * or Unit.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import android.os.SystemClock;

import com.stripe.android.common.nfcscan.ui.CheckmarkState;
import com.stripe.android.common.nfcscan.ui.ErrorBannerState;
import com.stripe.android.financialconnections.model.CreditBalance;
import com.stripe.android.model.ConsentUi;
import com.stripe.android.model.ConsumerSession;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.uicore.address.FieldType;

import java.lang.annotation.Annotation;

import kotlin.reflect.KProperty;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Each call recomputes its result, so kinds 20 and 22 give the clock reading at call time,
        // not at construction.
        switch (kind) {
            case 0:
                return androidx.compose.runtime.d.i(CheckmarkState.Init.INSTANCE);
            case 1:
                return TextFieldColorDefaults.darkColors(0L, 0L, 0L, 0L, 4095);
            case 2:
                return unit;
            case 3:
                StaticProvidableCompositionLocal compositionLocal2 = null;
                return null;
            case 4:
                // Reading kind 4 logs the error and then throws DefaultCallException, so callers
                // never get a value from it.
                AppLog.error("Unexpected call to default provider");
                throw new DefaultCallException();
            case 5:
                return ConsentUi.ConsentPane.ScopesSection.a();
            case 6:
                return null;
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                return null;
            case 10:
                return null;
            case 11:
                return null;
            case 12:
                return null;
            case 13:
                CompositionLocal compositionLocal = null;
                return Float.valueOf(1.0f);
            case 14:
                return FieldType.Companion.serializer();
            case 15:
                return null;
            case 16:
                int cvcValue = 0;
                return unit;
            case 17:
                return androidx.compose.runtime.d.i(null);
            case 18:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
            case 19:
                // Kind 19 yields this message as a String value, not as an exception.
                return "Couldn't find an instance of InitializationDataSource. Are you instantiating CustomerSheet unconditionally in your app?";
            case 20:
                // Uptime counts milliseconds since boot without deep sleep, which suits intervals,
                // unlike the wall-clock value of kind 22.
                return Long.valueOf(SystemClock.uptimeMillis());
            case 21:
                float value = 0.0f;
                return Boolean.TRUE;
            case 22:
                return Long.valueOf(System.currentTimeMillis());
            case 23:
                StaticProvidableCompositionLocal compositionLocal22 = null;
                return null;
            case 24:
                return new DefaultSpec(0);
            case 25:
                return androidx.compose.runtime.d.i(ErrorBannerState.Init.INSTANCE);
            case 26:
                KProperty[] properties = null;
                return unit;
            case 27:
                return null;
            case 28:
                return null;
            default:
                // Any kind not listed, including negatives and values above 28, builds the
                // descriptor; the eight serial names and eight null annotation entries are passed
                // in positional order next to FieldType.values().
                return ViewCompatHelper.createEnumDescriptor("com.stripe.android.uicore.address.FieldType", FieldType.values(), new String[]{"addressLine1", "addressLine2", "locality", "dependentLocality", "postalCode", "sortingCode", "administrativeArea", "name"}, new Annotation[][]{null, null, null, null, null, null, null, null});
        }
    }
}
