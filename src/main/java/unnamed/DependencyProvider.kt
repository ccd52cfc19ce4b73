/*
 * Builds one of twelve kinds of object on demand, and switchCaseId picks which recipe each get()
 * call uses. Each recipe resolves up to three ExtendedHandler dependencies through get() and casts
 * each one to the type its constructor expects. Some recipes also add objects they create
 * themselves. Dependencies are resolved inside get(), so they are fetched again on every call, and
 * most branches return a new object each time. The three handler fields mean something different
 * in each branch, so only switchCaseId gives them their meaning.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context

import com.stripe.android.link.LinkConfiguration
import com.stripe.android.link.a0
import com.stripe.android.link.r
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.confirmation.linkinline.a
import com.stripe.android.paymentelement.embedded.EmbeddedLaunchMode
import com.stripe.android.paymentsheet.analytics.EventReporter.Mode
import com.stripe.android.paymentsheet.state.e
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import kotlin.coroutines.CoroutineContext as CancellationHandler
import dagger.internal.Provider as Provider2
import android.app.Application
import com.stripe.android.PaymentConfiguration
import com.stripe.android.core.networking.AnalyticsRequestExecutor as ResultCallbackHolder
import com.stripe.android.core.networking.AnalyticsRequestExecutor as AnalyticsExecutor
import com.stripe.android.networking.PaymentAnalyticsRequestFactory as ApiRequestFactory
import kotlin.coroutines.CoroutineContext as RequestExecutor
import com.stripe.android.link.LinkConfigurationCoordinator as LinkCoordinator
import com.google.android.gms.common.api.GoogleApi.Settings as DispatcherHolder
import com.stripe.android.core.Logger as RequestStore
import com.stripe.android.core.networking.DefaultAnalyticsRequestV2Executor as DispatchTarget
import com.stripe.android.core.networking.DefaultStripeNetworkClient
import com.stripe.android.core.networking.RealAnalyticsRequestV2Storage as ConnectivityChecker
import com.stripe.android.core.utils.RealIsWorkManagerAvailable

// CLASS: DependencyProvider
class DependencyProvider(
    val constructorArg0: ExtendedHandler,
    val constructorArg1: ExtendedHandler,
    val constructorArg2: ExtendedHandler,
    val switchCaseId: Int,
) : Provider2<Any?> {
    /**
     * The id is fixed at construction, so one provider always takes the same branch. Any id
     * outside 0 to 10, negative ones included, falls to the last branch. A dependency of the wrong
     * type fails here with ClassCastException.
     */
    override fun get(): Any? {
        return when (switchCaseId) {
            0 -> {
                val arg0 = constructorArg0.get() as ResultCallbackHolder
                val arg1 = constructorArg1.get() as ApiRequestFactory
                val arg2 = constructorArg2.get() as RequestExecutor
                BindingRegistry(arg0, arg1, arg2)
            }
            1 -> {
                val arg0 = constructorArg0.get() as AnalyticsExecutor
                val arg1 = constructorArg1.get() as Mode
                // The third handler is passed as it is, unresolved, so EventReporterImpl decides
                // whether and when to call get() on it.
                val arg2wrapper = constructorArg2
                val arg3 = AppUtilities(14)
                EventReporterImpl(arg0, arg1, arg2wrapper, arg3)
            }
            2 -> {
                val arg0 = constructorArg0.get() as LinkRepositoryHolder
                val arg1 = constructorArg1.get() as SessionRepository
                val arg2 = constructorArg2.get() as LinkCoordinator
                val arg3 = AppUtilities(14)
                // DefaultProvider is built and resolved inline, so this value never comes from one
                // of the three handlers.
                val arg4 = DefaultProvider(19).get() as CardBrandParser
                e(arg0, arg1, arg2, arg3, arg4)
            }
            3 -> {
                val arg0 = constructorArg0.get() as ConfirmationHandler
                val arg1 = constructorArg1.get() as SelectionRepository
                val arg2 = constructorArg2.get() as PaymentMethodMetadata
                ConfirmationStateHolder(arg0, arg1, arg2)
            }
            4 -> {
                val arg0 = constructorArg0.get() as ObserverHolder
                val arg1 = constructorArg1.get() as DispatcherHolder
                val arg2 = constructorArg2.get() as CancellationHandler
                ObserverController(arg0, arg1, arg2)
            }
            5 -> {
                // Only the first two handlers are resolved up front. The third is resolved only in
                // the Manage branch.
                val launchMode = constructorArg0.get() as EmbeddedLaunchMode
                val arg1 = constructorArg1.get() as SelectionTarget
                when {
                    // Manage is matched by type, and any Manage instance returns whatever the
                    // third handler yields, cast to SelectionManager.
                    launchMode is EmbeddedLaunchMode.Manage -> {
                        constructorArg2.get() as SelectionManager
                    }
                    // PaymentOptions is compared by equality, while Form is matched by type. Both
                    // wrap the second dependency in a new SavedSelectionHolder.
                    launchMode == EmbeddedLaunchMode.PaymentOptions || launchMode is EmbeddedLaunchMode.Form -> {
                        SavedSelectionHolder(arg1)
                    }
                    else -> {
                        // Any other launch mode goes to CrashReporter.throwEmpty(). If that
                        // returns, the branch yields null.
                        CrashReporter.throwEmpty()
                        null
                    }
                }
            }
            6 -> {
                val arg0 = constructorArg0.get() as Context
                val arg1 = constructorArg1.get() as LinkConfiguration
                val arg2 = constructorArg2.get() as Set<*>
                // The publishable key is read once, when the factory is built. The set cast is
                // unchecked, so elements that are not String are not caught here.
                ApiRequestFactory(arg0, PaymentConfiguration.getInstance(arg0).publishableKey, arg2 as Set<String>)
            }
            7 -> {
                val arg0 = constructorArg0.get() as a0
                val arg1 = constructorArg1.get() as LinkCoordinator
                val arg2 = constructorArg2.get() as LinkAccountUpdateHandler
                LinkActionHandler(arg0, arg1, arg2)
            }
            8 -> {
                val arg0 = constructorArg0.get() as LinkCoordinator
                val arg1 = constructorArg1.get() as r
                val arg2 = constructorArg2.get() as LinkComponentHolder
                // The link store is taken from the component that the third dependency exposes.
                val linkStore = arg2.component().linkStore()
                a(arg1, linkStore, arg0)
            }
            9 -> {
                val arg0 = constructorArg0.get() as CustomerStateHolder
                val arg1 = constructorArg1.get() as PaymentMethodMetadata
                val arg2 = constructorArg2.get() as SelectionTarget
                EmbeddedSelectionChooser(arg0, arg1, arg2)
            }
            10 -> {
                val context = constructorArg0.get() as Context
                val productUsage = constructorArg1.get() as Set<*>
                // Unlike branch 6, the key is supplied as a lambda. The third handler is resolved
                // and its key read each time the factory calls the lambda, not when the factory is
                // built.
                ApiRequestFactory(context, { (constructorArg2.get() as com.stripe.android.PaymentConfiguration).publishableKey }, productUsage as Set<String>)
            }
            else -> {
                val context = constructorArg0.get() as Context
                val analyticsRequestFactory = constructorArg1.get() as CancellationHandler
                val store = constructorArg2.get() as RequestStore
                // The context must be an Application or the cast throws. The same logger goes to
                // both the network client and the executor, and the work-manager check always
                // answers true.
                DispatchTarget(context as Application, DefaultStripeNetworkClient(analyticsRequestFactory, logger = store), store, ConnectivityChecker(context), RealIsWorkManagerAvailable { true })
            }
        }
    }
}
