package unnamed;

import com.stripe.android.model.LinkBrand;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Builds the saved payment option rows and finds the selected one. */
public final class PaymentOptionItems {
    private PaymentOptionItems() {
    }

    /** Google Pay first when enabled, then one row per saved payment method. */
    public static ArrayList buildItems(List paymentMethods, boolean googlePayEnabled, boolean linkEnabled,
            LinkBrand brand, Function1 nameProvider, Object unused) {
        ArrayList items = new ArrayList<>();
        if (googlePayEnabled) {
            items.add(new PaymentOptionItem(PaymentSelection.GooglePay.INSTANCE));
        }
        if (paymentMethods != null) {
            for (Object method : paymentMethods) {
                items.add(new PaymentOptionItem(method));
            }
        }
        return items;
    }

    /** The row whose payment method (or Google Pay) is the selection, or null. */
    public static PaymentOptionItem findSelected(ArrayList items, PaymentSelection selection) {
        for (Object entry : items) {
            PaymentOptionItem item = (PaymentOptionItem) entry;
            if (item.value == selection) {
                return item;
            }
            if (selection instanceof PaymentSelection.Saved && item.value instanceof PaymentMethod
                    && java.util.Objects.equals(((PaymentMethod) item.value).id,
                            ((PaymentSelection.Saved) selection).getPaymentMethod().id)) {
                return item;
            }
        }
        return null;
    }
}
