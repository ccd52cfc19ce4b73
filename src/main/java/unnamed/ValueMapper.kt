package unnamed

import android.app.Application
import android.content.Context

import com.stripe.android.challenge.passive.PassiveChallengeArgs
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerArgs
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import kotlin.Unit
import kotlin.collections.CollectionsKt as CollectionUtils
import androidx.compose.animation.core.AnimationSpecKt as AnimationSpecs
import com.facebook.appevents.InternalAppEventsLogger as EventLogger
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver

// Maps a value with the mapping that `kind` selects.
class ValueMapper(val kind: Int) : (Any?) -> Any? {
  /**
   * Every branch casts `value` to the type it expects, so a value of another type throws
   * ClassCastException.
   */
  override fun invoke(value: Any?): Any? = when (kind) {
    0 -> {
      val destination = value as NavDestination
      val parent = destination.matcher
      // Yields the parent only when this destination is that parent's start destination; otherwise
      // null.
      if (parent != null && parent.nodes.startId == destination.config.id) parent else null
    }

    1 -> {
      value as ViewModelExtras
      BackStackViewModel()
    }

    2 -> (value as NavDestination).matcher

    3 -> {
      val destination = value as NavDestination
      if (destination is NavGraph) {
        val nodes = destination.nodes
        nodes.findNode(nodes.startId)
      } else {
        null
      }
    }

    4 -> {
      value as TransitionScope
      // Enter and exit use the same tween arguments, so the two animations stay matched.
      Transitions.enter(AnimationSpecs.tween(700, 0, null, 6), 2)
    }

    5 -> {
      value as TransitionScope
      Transitions.exit(AnimationSpecs.tween(700, 0, null, 6), 2)
    }

    6 -> (value as TabItem).key

    // Yields null for an empty list.
    7 -> CollectionUtils.lastOrNull(value as List<*>)

    8 -> {
      val items = value as List<*>
      // Second-to-last item, or null when the list has fewer than two. Example: [a, b, c] gives b.
      if (items.isNotEmpty() && items.size != 1) items[items.size - 2] else null
    }

    9 -> {
      val holder = value as ActionHolder
      // A null action invokes nothing, but the branch still returns Unit.
      holder.action?.invoke()
      Unit
    }

    10 -> {
      val config = value as TransitionScope
      val fade = Transitions.exit(AnimationSpecs.spring(1500f, null, 5), 2)
      // Moving to a scanned state only fades out, with no enter transition.
      if (config.targetState() is ScannedState) ContentTransforms.combine(EnterTransitionBase.NONE, fade)
      else ContentTransforms.combine(Transitions.enter(AnimationSpecs.spring(1500f, null, 5), 2), fade)
    }

    11 -> {
      val target = value as ScanState
      // Any ScanState other than these three throws.
      when (target) {
        is IdleScanState -> "idle"
        ScanningState -> "scanning"
        is ScannedState -> "scanned"
        else -> throw NoWhenBranchMatchedException()
      }
    }

    12 -> {
      value as ScopeEvent
      Unit
    }

    13 -> {
      val receiver = value as SemanticsReceiver
      SemanticsExt.applyRole(receiver, RoleValues.entryRole)
      receiver.set(SemanticsKeys.flag, true)
      Unit
    }

    // Kinds 14 and 16 to 19 always throw, whatever the value.
    14 -> throw ErrorFactory.create(value)

    15 -> {
      val scope = value as LocalsScope
      val locals = scope as androidx.compose.runtime.internal.a
      val context = CompositionLocals.currentValue(locals, AndroidLocals.contextLocal) as Context
      val density = CompositionLocals.currentValue(locals, UiLocals.densityLocal) as ScreenDensity
      val overscroll = CompositionLocals.currentValue(locals, OverscrollLocals.overscrollConfigLocal) as OverscrollConfig?
      if (overscroll != null) {
        OverscrollFactory(context, density, overscroll.color, overscroll.padding)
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
      // The saved-state handle must hold the args; otherwise MissingArgumentException is thrown.
      val args = CommonExt.createSavedStateHandle(extras).get("passive_challenge_args") as PassiveChallengeArgs?
        ?: throw MissingArgumentException("No args found")
      val application = extras.get(ExtrasKeys.application) as Application
      val apiConfiguration = args.apiConfiguration
      val productUsage = CollectionUtils.toSet(args.productUsage)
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
      // A null reporter from the provider throws here.
      val captchaProvider = Suppliers.combine(selector, CaptchaTokenFetcher(client, eventFactory, reporter!!, sender))
      com.stripe.android.challenge.passive.d(passiveCaptchaParams, captchaProvider)
    }

    21 -> {
      val extras = value as ViewModelExtras
      val workContext = WorkContexts.io
      // Same wiring as kind 20, but reads the warmer args key and builds a WarmerViewModel.
      val args = CommonExt.createSavedStateHandle(extras)
        .get("passive_challenge_warmer_args") as PassiveChallengeWarmerArgs?
        ?: throw MissingArgumentException("No args found")
      val application = extras.get(ExtrasKeys.application) as Application
      val apiConfiguration = args.apiConfiguration
      val productUsage = CollectionUtils.toSet(args.productUsage)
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
      value as LauncherResult
      Unit
    }

    23 -> {
      value as ConfirmationResult
      Unit
    }

    // Null metadata or a null link state gives null.
    24 -> (value as PaymentMethodMetadata?)?.linkState?.signupMode

    25 -> {
      val extras = value as ViewModelExtras
      SavedStateViewModel(CommonExt.createSavedStateHandle(extras))
    }

    26 -> {
      val mode = value as EntryMode
      val isManual = mode is ManualEntryMode
      val options = EntryOptions(2)
      EntryConfig(options, false, isManual)
    }

    27 -> (value as ValueSource).resolve()

    // Identical to kind 24.
    28 -> (value as PaymentMethodMetadata?)?.linkState?.signupMode

    else -> (value as ResultHolder?)?.data?.value
  }
}
