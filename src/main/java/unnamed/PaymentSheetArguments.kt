/*
 * Bundles a PaymentSheet configuration with a launcher callback and a result handler, along with
 * other inputs.
 */
package unnamed

import com.stripe.android.paymentsheet.PaymentSheet
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class PaymentSheetArguments(
    val configuration: PaymentSheet.Configuration,
    customerPaymentInfo: ConfigField,
    eventReporter: ConfigField,
    paymentHandler: EventLog,
    coroutineScope: EntryChildren,
    provider: e67,
    secondaryProvider: e67,
    val launcher: Function0<Unit>,
    resultHandler: Function0<Unit>,
) {
    /**
     * The cast requires a function reference. Any other Function0 throws ClassCastException during
     * construction.
     */
    val resultHandler = resultHandler as FunctionReferenceImpl
}
