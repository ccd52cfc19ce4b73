/*
 * Composable-style function that hands fi2.e a cached item list for one payment method and a
 * cached click handler. The list is rebuilt only when paymentDetails changed or its slot is empty,
 * and the handler only when a callback's change bits mark it changed. Whether the group runs or is
 * skipped, a non-null recompose scope gets an i13 holding the same arguments.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.model.ConsumerPaymentDetails;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public abstract class PaymentMethodSection {
    public static final void paymentMethodSection(dq4 modifier, ConsumerPaymentDetails.PaymentDetails paymentDetails, Function0 onUpdateClick, Function0 onCreateClick, Function0 onBackClick, Composer composer, int extra) {
        paymentDetails.getClass();
        onUpdateClick.getClass();
        onCreateClick.getClass();
        onBackClick.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.Y(542686095);
        // Each argument adds one of two bits chosen by composer2.h: paymentDetails 32 or 16,
        // onUpdateClick 256 or 128, onCreateClick 2048 or 1024, onBackClick 16384 or 8192.
        int $changed = extra | (composer2.h(paymentDetails) ? 32 : 16) | (composer2.h(onUpdateClick) ? 256 : 128) | (composer2.h(onCreateClick) ? 2048 : 1024) | (composer2.h(onBackClick) ? 16384 : 8192);
        // 0x2493 is 9363, and the second argument is false only when the masked value is 9362;
        // e.g. extra = 2 with all four h calls false gives 2|16|128|1024|8192 = 9362.
        if (composer2.O($changed & 1, ($changed & 0x2493) != 9362)) {
            boolean detailsChanged = composer2.f(paymentDetails);
            Object result = composer2.L();
            ak3 empty = Composer.a;
            if (detailsChanged || result == empty) {
                gd4 items = ra5.z();
                boolean isBankAccount = paymentDetails instanceof ConsumerPaymentDetails.BankAccount;
                // Only a BankAccount, Card or Passthrough that is not default gets l88.d. Generic
                // never does, and any other type calls go3.j and returns before anything is
                // cached.
                if (!isBankAccount && !(paymentDetails instanceof ConsumerPaymentDetails.Card) && !(paymentDetails instanceof ConsumerPaymentDetails.Passthrough)) {
                    if (!(paymentDetails instanceof ConsumerPaymentDetails.Generic)) {
                        go3.j();
                        return;
                    }
                } else if (!paymentDetails.isDefault()) {
                    items.add(l88.d);
                }
                boolean isCard = paymentDetails instanceof ConsumerPaymentDetails.Card;
                if (isCard) {
                    items.add(m88.d);
                }
                int labelResId;
                // Card and Passthrough share label 2131887092, BankAccount uses 2131887215 and
                // Generic uses 2131887096.
                if (!isCard && !(paymentDetails instanceof ConsumerPaymentDetails.Passthrough)) {
                    if (isBankAccount) {
                        labelResId = 2131887215;
                    } else {
                        if (!(paymentDetails instanceof ConsumerPaymentDetails.Generic)) {
                            go3.j();
                            return;
                        }
                        labelResId = 2131887096;
                    }
                } else {
                    labelResId = 2131887092;
                }
                IdentifierResolvableString label = xa1.L(labelResId);
                items.add(new k88(label));
                result = ra5.i(items);
                composer2.g0(result);
            }
            List list = (List) result;
            // Each mask picks one callback's two bits, and only 256, 2048 or 16384 counts as
            // changed; e.g. onCreateClick bits of 1024 leave it unchanged.
            int callbacksChanged = (($changed & 0x380) == 256 ? 1 : 0) | (($changed & 0x1c00) == 2048 ? 1 : 0) | (($changed & 0xe000) == 16384 ? 1 : 0);
            Object onItemClick = composer2.L();
            if (callbacksChanged != 0 || onItemClick == empty) {
                onItemClick = new cm(onUpdateClick, onCreateClick, onBackClick, 23);
                composer2.g0(onItemClick);
            }
            fi2.e(modifier, list, (Function1) onItemClick, composer2, 6, 0);
        } else {
            composer2.R();
        }
        l56 scope = composer2.r();
        if (scope != null) {
            scope.d = new i13(modifier, paymentDetails, onUpdateClick, onCreateClick, onBackClick, extra);
        }
    }
}
