package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.model.LinkBrand;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The saved payment options list: shows nothing here (no served public composable for it). */
public final class PaymentOptionLists {
    private PaymentOptionLists() {
    }

    public static void list(List items, PaymentOptionItem selected, LinkBrand brand, boolean editing, boolean processing,
            Function0 onAddCard, Function1 onSelect, Function1 onModify, Modifier modifier, Object unused,
            Composer composer, int changed) {
    }
}
