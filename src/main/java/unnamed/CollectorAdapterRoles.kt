// Roles CollectorAdapter's cases read (newer Stripe/Compose shapes, absent in Stripe 20.47.3 or private there):
// small stand-ins with only the members used. Payments, bank, Link and challenge screens are unavailable in this
// build, so launchers present nothing; the activity result helpers call Stripe 20.47.3's own finishWithResult and
// view binding through their public static accessors.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResultInternal
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.InternalPaymentResult
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.addresselement.toIdentifierMap
import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.ui.core.elements.CardNumberController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

/** API 34 view hook of case 0; nothing shows what it attaches, so it does nothing. */
object Api34Helper {
    @JvmStatic
    fun attach(host: Any?, view: View) {
    }
}

typealias FlowStateImpl = MutableStateFlow<Any?>

abstract class BankViewModel : androidx.lifecycle.ViewModel() {
    abstract val textController: TextController

    /** trailingIcon: MutableStateFlow of the field's trailing icon (TrailingIconSpec or null). */
    interface TextController {
        val trailingIcon: Any?
        fun clear()
    }
}

class TrailingIconSpec(@JvmField val iconRes: Int, @JvmField val kind: Int, @JvmField val onClick: Any?, @JvmField val isTintable: Boolean)

/** Action bound to a view model; kind 6 (a bank text field's trailing icon) clears the field. */
class IndexedAction(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 6) {
            (owner as BankViewModel).textController.clear()
        }
    }
}

sealed class BankAccountResult

class OpenConnectionsSheet(
    @JvmField val sessionClientSecret: String,
    @JvmField val publishableKey: String,
    @JvmField val stripeAccountId: String?,
    @JvmField val sessionContext: Any?,
) : BankAccountResult()

class FinishWithResult(@JvmField val collectResult: CollectBankAccountResultInternal) : BankAccountResult()

/** The financial-connections launcher of newer Stripe: unavailable here, presenting does nothing. */
object FinancialConnectionsUnavailable {
    fun present(configuration: FinancialConnectionsSheetConfiguration, sessionContext: Any?) {
    }
}

internal val CollectBankAccountActivity.financialConnectionsLauncher: FinancialConnectionsUnavailable
    get() = FinancialConnectionsUnavailable

/** (secret, publishable key, account id) form of the configuration. */
fun FinancialConnectionsSheetConfiguration(secret: String, publishableKey: String, stripeAccountId: String?) =
    FinancialConnectionsSheetConfiguration(secret, FinancialConnectionsSheetConfiguration.ApiConfiguration(publishableKey, stripeAccountId), null)

class BrandResult(@JvmField val accountRanges: Any?, @JvmField val candidateRanges: Any?)

/** Brand-choice sink (submit(brands)). */
fun interface BrandChoices {
    fun submit(brands: List<Any?>)
}

/** Newer CardNumberController state; 20.47.3 keeps neither, so the values are not kept. */
internal val CardNumberController.panLengthState: MutableStateFlow<Any?> get() = MutableStateFlow(null)

internal val CardNumberController.brandChoices: BrandChoices get() = BrandChoices { }

/** StateFlowImpl.updateState(expected = null, value) is an unconditional set. */
internal fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    this.value = value
}

abstract class FeaturedRowViewModelBridge {
    abstract val state: MutableStateFlow<Any?>
}

data class FeaturedRowState(val item: Any?, val hidden: Boolean) {
    companion object {
        /** copy$default: bit 0 of mask keeps the current item. */
        @JvmStatic
        fun copy(state: FeaturedRowState, item: Any?, hidden: Boolean, mask: Int) =
            FeaturedRowState(if (mask and 1 != 0) state.item else item, hidden)
    }
}

enum class FormKind { FILLED, EMPTY }

interface FormEventReporter {
    fun onFormCompleted(code: String)
}

abstract class FormParameterCollector {
    abstract val onSelectionChanged: (Any?) -> Unit
    abstract val savedState: SavedValues
    abstract val formTypes: FormTypes
    abstract val eventReporter: Any?

    interface SavedValues {
        fun get(key: String): Any?
        fun set(value: Any?, key: String)
    }

    fun interface FormTypes {
        fun typeFor(code: String): FormKind
    }
}

class EmptyListWatcher(@JvmField val onResult: (Boolean) -> Unit) {
    @JvmField val notified = AtomicBoolean(false)
}

class BackgroundRefresher(@JvmField val dispatcher: Any?)

object CoroutineHelpers {
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
}

sealed class ConfirmEvent

class LoadUrl(@JvmField val url: String) : ConfirmEvent()

class Finish(@JvmField val result: BundleResult) : ConfirmEvent()

class OpenBrowser(@JvmField val url: String) : ConfirmEvent()

fun interface BundleResult {
    fun toBundle(): Bundle
}

/** Custom-tabs builder whose extras are written straight into [intent]. */
class TabsIntentBuilder {
    @JvmField val intent = Intent()
    private val builder = CustomTabsIntent.Builder()

    fun configureDefaults() {
        builder.setShowTitle(true)
    }

    fun build(): CustomTabsIntent = builder.build().also { it.intent.putExtras(intent) }
}

object CustomTabsPackages {
    @JvmStatic
    fun findPackage(context: Context): String? = CustomTabsClient.getPackageName(context, null)
}

class CoroutineHolder(@JvmField val channel: SendChannel<Any?>)

object FlowSymbols {
    @JvmField val NULL_VALUE: Any = kotlinx.coroutines.flow.internal.NULL
}

class FormHolder(@JvmField val controller: Controller?) {
    interface Controller {
        val textState: MutableStateFlow<Any?>
        val formatter: Formatter
        val inputSink: InputSink?
    }

    class Formatter(@JvmField val current: () -> Any?)

    fun interface InputSink {
        fun onValueChange(text: String?)
    }
}

fun interface FormatSpec {
    fun pattern(): String
}

/** Stripe 20.47.3's own finishWithResult, reached through its public static accessor. */
internal fun GooglePayLauncherActivity.m(result: GooglePayLauncher.Result) {
    GooglePayLauncherActivity::class.java.getMethod("access\$finishWithResult", GooglePayLauncherActivity::class.java, GooglePayLauncher.Result::class.java)
        .invoke(null, this, result)
}

internal fun GooglePayPaymentMethodLauncherActivity.m(result: GooglePayPaymentMethodLauncher.Result) {
    GooglePayPaymentMethodLauncherActivity::class.java.getMethod("access\$finishWithResult", GooglePayPaymentMethodLauncherActivity::class.java, GooglePayPaymentMethodLauncher.Result::class.java)
        .invoke(null, this, result)
}

internal fun PaymentLauncherConfirmationActivity.m(result: InternalPaymentResult) {
    PaymentLauncherConfirmationActivity::class.java.getMethod("access\$finishWithResult", PaymentLauncherConfirmationActivity::class.java, InternalPaymentResult::class.java)
        .invoke(null, this, result)
}

/** The activity's view binding (`o()`); `c` is its progress bar. */
fun PaymentAuthWebViewActivity.o(): com.stripe.android.databinding.StripePaymentAuthWebViewActivityBinding =
    PaymentAuthWebViewActivity::class.java.getMethod("access\$getViewBinding", PaymentAuthWebViewActivity::class.java)
        .invoke(null, this) as com.stripe.android.databinding.StripePaymentAuthWebViewActivityBinding

val com.stripe.android.databinding.StripePaymentAuthWebViewActivityBinding.c: View get() = progressBar

/** Newer Stripe address-element autocomplete events. */
object AutocompleteNavigator {
    sealed class AutocompleteEvent(@JvmField val address: com.stripe.android.paymentsheet.PaymentSheet.Address?) {
        class OnEnterManually(address: com.stripe.android.paymentsheet.PaymentSheet.Address?) : AutocompleteEvent(address)
        class OnBack(address: com.stripe.android.paymentsheet.PaymentSheet.Address?) : AutocompleteEvent(address)
    }
}

abstract class AddressNavigator {
    abstract val addressDetails: MutableStateFlow<Any?>
    abstract val onNavigate: ((Any?) -> Unit)?
}

object AddressFieldMapper {
    @JvmStatic
    fun toFieldValues(details: AddressDetails, billingDetails: com.stripe.android.paymentsheet.PaymentSheet.BillingDetails?) =
        details.toIdentifierMap(billingDetails)
}

class EnterManually(@JvmField val fieldValues: Any?)

class NavigateBack(@JvmField val fieldValues: Any?)

class NfcCoilScaleHolder(@JvmField val scaleState: MutableStateFlow<Any?>)

class MessageUiState(@JvmField val dateMillis: Long?)

abstract class FormViewModel {
    abstract val uiState: MutableStateFlow<Any?>
}

data class FormUiState(val dateMillis: Long?, val message: Any?, val busy: Boolean) {
    companion object {
        /** copy$default: bits 1 and 2 of mask keep the current message and busy flag. */
        @JvmStatic
        fun copy(state: FormUiState, dateMillis: Long?, message: Any?, busy: Boolean, mask: Int) = FormUiState(
            dateMillis,
            if (mask and 2 != 0) state.message else message,
            if (mask and 4 != 0) state.busy else busy,
        )
    }
}

/** Text sink of the US bank-account form (`u.j.s(text)`); the stand-in view model collects nothing. */
internal val com.stripe.android.paymentsheet.paymentdatacollection.ach.f.u: BankFormFields get() = BankFormFields

internal object BankFormFields {
    val j = this
    fun s(text: String) {
    }
}

fun interface SuspendHolder {
    fun onTextChanged(text: String)
}

class AlphaContext(@JvmField val animation: Animation) {
    fun interface Animation {
        fun update(alpha: Float)
    }
}

/** Background-refresh coroutine body (CollectorAdapter case 10, kind 5); nothing shows its work, so it returns Unit. */
fun RefreshStep(kind: Int, refresher: BackgroundRefresher, completion: Any?): suspend CoroutineScope.() -> Any? = { Unit }
