/*
 * Packs many small functions into one class, where each instance maps a single argument with the
 * branch its kind picks. The branches cover navigation graph lookups, transition specs, list
 * picks, semantics setup, composition-local reads and view-model builds from CreationExtras. The
 * result is untyped, so callers cast it. Kinds 14 and 16 through 19 always throw, and any kind not
 * listed, negatives included, reads a State's value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import android.app.Application
import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavControllerViewModel as BackStackViewModel
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import androidx.compose.ui.layout.Placeable.PlacementScope as ScopeEvent
import androidx.compose.runtime.CompositionLocalAccessorScope as LocalsScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.LocalOverscrollConfiguration
import com.stripe.android.core.networking.ApiRequest.Options as RequestOptions
import com.stripe.android.payments.core.analytics.ErrorReporter as EventReporter
import javax.inject.Provider as ValueSource
import androidx.compose.runtime.State as ResultHolder

import com.stripe.android.challenge.passive.PassiveChallengeArgs
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerArgs
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import kotlin.Unit
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import com.stripe.android.core.Logger as EventLogger
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver

// Maps a value with the mapping that `kind` selects.
class ValueMapper(val kind: Int) : (Any?) -> Any? {
  /**
   * Each branch casts value to the type it expects, so an argument of the wrong type fails with
   * ClassCastException.
   */
  override fun invoke(value: Any?): Any? = when (kind) {
    0 -> {
      val destination = value as NavDestination
      val parent = destination.parent
      // Returns the parent graph only when this destination is its start destination: with a
      // parent start id of 5, destination id 5 gives the parent and id 6 gives null.
      if (parent != null && parent.startDestinationId == destination.id) parent else null
    }

    1 -> {
      value as ViewModelExtras
      // The extras are only type-checked, and a fresh view model is built on every call.
      BackStackViewModel()
    }

    2 -> (value as NavDestination).parent

    3 -> {
      val destination = value as NavDestination
      if (destination is NavGraph) {
        val nodes = destination.nodes
        // For a graph, this looks up its start destination id through findNode; plain destinations
        // give null.
        destination.findNode(destination.startDestinationId)
      } else {
        null
      }
    }

    4 -> {
      value as TransitionScope
      // Enter here and exit in kind 5 both use a 700 ms tween.
      Transitions.enter(tween(700), 2)
    }

    5 -> {
      value as TransitionScope
      Transitions.exit(tween(700), 2)
    }

    6 -> (value as TabItem).key

    7 -> (value as List<*>).lastOrNull()

    8 -> {
      val items = value as List<*>
      // Returns the second-to-last item, which needs at least two items: [a, b, c] gives b, while
      // [a] or [] gives null.
      if (items.isNotEmpty() && items.size != 1) items[items.size - 2] else null
    }

    9 -> {
      val holder = value as ActionHolder
      // A null action is skipped, and the result is always Unit.
      holder.action?.invoke()
      Unit
    }

    10 -> {
      val config = value as TransitionScope
      val fade = Transitions.exit(spring(stiffness = 1500f), 2)
      // Both cases use the same spring exit, but a ScannedState target pairs it with
      // EnterTransitionBase.NONE instead of the spring enter.
      if (config.targetState is ScannedState) ContentTransforms.combine(EnterTransitionBase.NONE, fade)
      else ContentTransforms.combine(Transitions.enter(spring(stiffness = 1500f), 2), fade)
    }

    11 -> {
      val target = value as ScanState
      // Maps each scan state to a fixed label; any other subtype throws
      // NoWhenBranchMatchedException.
      when (target) {
        is IdleScanState -> "idle"
        ScanningState -> "scanning"
        is ScannedState -> "scanned"
        else -> throw NoWhenBranchMatchedException()
      }
    }

    12 -> {
      // Kind 12 does nothing with its placement scope and returns Unit.
      value as ScopeEvent
      Unit
    }

    13 -> {
      val receiver = value as SemanticsReceiver
      SemanticsExt.applyRole(receiver, RoleValues.entryRole)
      receiver.set(SemanticsExt.flag, true)
      Unit
    }

    14 -> throw ErrorFactory.create(value)

    15 -> {
      val scope = value as LocalsScope
      val locals = scope
      val context = with(locals) { LocalContext.currentValue }
      val density = with(locals) { LocalDensity.currentValue }
      val overscroll = with(locals) { LocalOverscrollConfiguration.currentValue }
      // Without an overscroll configuration no factory is made, so null is returned.
      if (overscroll != null) {
        OverscrollFactory(context, density, overscroll.glowColor, overscroll.drawPadding)
      } else {
        null
      }
    }

    16 -> throw ErrorFactory.create(value)

    17 -> throw ErrorFactory.create(value)

    18 -> throw ErrorFactory.create(value)

    19 -> throw ErrorFactory.create(value)

    20 -> {
      val extras = value as ViewModelExtras
      val workContext = WorkContexts.io
      // Builds the passive-challenge view model from saved-state args; missing args throw
      // MissingArgumentException before any client is built.
      val args = CommonExt.createSavedStateHandle(extras).get("passive_challenge_args") as PassiveChallengeArgs?
        ?: throw MissingArgumentException("No args found")
      val application = extras.get(ExtrasKeys.application) as Application
      val apiConfiguration = args.apiConfiguration
      val productUsage = args.productUsage.toSet()
      val passiveCaptchaParams = args.passiveCaptchaParams
      val requestOptions = RequestOptions.from(apiConfiguration)
      val reporterProvider = InstanceProviders.single(ReporterFactories.default)
      val selector = SelectorFunction(14)
      val logger = EventLogger.DEFAULT
      Preconditions.checkNotNull(logger)
      val client = HttpExecutor(workContext, logger)
      val eventFactory = EventFactory(application, productUsage, requestOptions)
      val reporter = reporterProvider.get() as EventReporter?
      val senderClient = HttpExecutor(workContext, logger)
      val senderFactory = EventFactory(application, productUsage, requestOptions)
      val sender = EventSender(senderClient, senderFactory)
      // The reporter must be non-null, or !! throws NullPointerException.
      val captchaProvider = Suppliers.combine(selector, CaptchaTokenFetcher(client, eventFactory, reporter!!, sender))
      com.stripe.android.challenge.passive.d(passiveCaptchaParams, captchaProvider)
    }

    21 -> {
      val extras = value as ViewModelExtras
      val workContext = WorkContexts.io
      // Uses the same wiring as kind 20, but reads the warmer args key and returns a
      // WarmerViewModel.
      val args = CommonExt.createSavedStateHandle(extras)
        .get("passive_challenge_warmer_args") as PassiveChallengeWarmerArgs?
        ?: throw MissingArgumentException("No args found")
      val application = extras.get(ExtrasKeys.application) as Application
      val apiConfiguration = args.apiConfiguration
      val productUsage = args.productUsage.toSet()
      val passiveCaptchaParams = args.passiveCaptchaParams
      val requestOptions = RequestOptions.from(apiConfiguration)
      val reporterProvider = InstanceProviders.single(ReporterFactories.default)
      val selector = SelectorFunction(14)
      val logger = EventLogger.DEFAULT
      Preconditions.checkNotNull(logger)
      val client = HttpExecutor(workContext, logger)
      val eventFactory = EventFactory(application, productUsage, requestOptions)
      val reporter = reporterProvider.get() as EventReporter?
      val senderClient = HttpExecutor(workContext, logger)
      val senderFactory = EventFactory(application, productUsage, requestOptions)
      val sender = EventSender(senderClient, senderFactory)
      val captchaProvider = Suppliers.combine(selector, CaptchaTokenFetcher(client, eventFactory, reporter!!, sender))
      WarmerViewModel(passiveCaptchaParams, captchaProvider)
    }

    22 -> {
      // Kinds 22 and 23 only check the result type and return Unit.
      value as LauncherResult
      Unit
    }

    23 -> {
      value as ConfirmationResult
      Unit
    }

    // Null metadata or any null link field along the chain yields null; kind 28 does the same.
    24 -> (value as PaymentMethodMetadata?)?.linkState?.configuration?.signupMode

    25 -> {
      val extras = value as ViewModelExtras
      // A SavedStateHandle is made from the extras for each new view model.
      SavedStateViewModel(CommonExt.createSavedStateHandle(extras))
    }

    26 -> {
      val mode = value as EntryMode
      // Only ManualEntryMode turns the manual flag on, and the other config values stay fixed.
      val isManual = mode is ManualEntryMode
      val options = EntryOptions(2)
      EntryConfig(options, false, isManual)
    }

    // Defers to the provider's get on every call.
    27 -> (value as ValueSource<*>).get()

    28 -> (value as PaymentMethodMetadata?)?.linkState?.configuration?.signupMode

    else -> (value as ResultHolder<*>?)?.value
  }
}
