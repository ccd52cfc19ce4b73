/*
 * Undoes one earlier registration chosen by an integer id, as a Compose DisposableEffectResult.
 * subject holds the object the registration was made on, and action holds what was registered.
 * dispose casts both to the types its id expects and calls the matching removal, such as
 * unregistering callbacks, removing a listener or observer, finishing transitions, releasing a
 * press or removing an animation. Every id outside 0..16 falls to the insets branch. An id paired
 * with the wrong runtime types fails with ClassCastException only when dispose runs. The
 * file-level Suppress lets the code reach internal members such as Transition.removeTransition and
 * WindowInsetsHolder.decrementAccessors.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner as ComponentOwner
import androidx.compose.foundation.interaction.MutableInteractionSource as NodeKey
import androidx.compose.runtime.DisposableEffectResult as Disposable
import android.content.ComponentCallbacks as ConfigurationCallbacks
import android.content.ComponentCallbacks as ResourceCallbacks
import android.view.View.OnLayoutChangeListener as LayoutChangeCallback
import android.view.ViewTreeObserver.OnGlobalLayoutListener as GlobalLayoutCallback
import androidx.lifecycle.LifecycleObserver as EntryObserver
import androidx.lifecycle.LifecycleObserver as LifecycleWatcher
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.compose.runtime.State as ListState
import androidx.compose.foundation.interaction.PressInteraction.Press as SavedItem
import androidx.compose.foundation.interaction.PressInteraction.Cancel as ItemReleased
import androidx.core.view.ViewCompat as ViewInsetsCompat
import androidx.core.view.ViewCompat as ViewCompatStore
import androidx.compose.animation.core.Transition as StateOwner2
import androidx.compose.foundation.layout.WindowInsetsHolder as InsetsHolder
import unnamed.ObserverRef as RegistryObserver
import unnamed.EventHandlerData as ChangeSource

/**
 * id selects the branch in dispose; subject and action are untyped, so the creator must pair each
 * id with the exact types that branch casts to.
 */
class CleanupAction(
    val id: Int,
    val subject: Any?,
    val action: Any?
) : Disposable {
    /**
     * Each branch returns right after its removal, so exactly one cleanup runs per call.
     */
    override fun dispose() {
        when (id) {
            0 -> {
                val a = subject as Context
                val b = action as ConfigurationCallbacks
                // Cases 0 and 1 run identical code, since both aliases name ComponentCallbacks;
                // removal goes through the application context rather than the context passed in.
                a
                    .applicationContext
                    .unregisterComponentCallbacks(
                        b
                    )
                return
            }
            1 -> {
                val a = subject as Context
                val b = action as ResourceCallbacks
                a
                    .applicationContext
                    .unregisterComponentCallbacks(
                        b
                    )
                return
            }
            2 -> {
                val a = subject as ListenerHub
                val b = action as ChangeListener
                // The same ListenerHub.remove call is used for ChangeListener here and for
                // StateListener in case 10.
                a.remove(b)

                return
            }
            3 -> {
                val a = subject as View
                val b = action as LayoutChangeCallback
                a
                    .removeOnLayoutChangeListener(
                        b
                    )
                return
            }
            4 -> {
                val a = subject as BackStackEntry
                val b =
                    action as EntryObserver
                // Detaches the observer from the back stack entry's own lifecycle, not from an
                // enclosing owner as in case 9.
                a.lifecycle.removeObserver(b)

                return
            }
            5 -> {
                val a = subject as ObserverRegistry
                val b = action as RegistryObserver
                a
                    .listeners
                    .remove(b)
                return
            }
            6 -> {
                val a = subject as View
                val b = action as GlobalLayoutCallback
                a
                    .viewTreeObserver
                    .removeOnGlobalLayoutListener(
                        b
                    )
                return
            }
            7 -> {
                val a = subject as ChangeSource
                // action is not cast, so any key type is removed from tracker.keys as is.
                a
                    .tracker.keys
                    .remove(action)

                return
            }
            8 -> {
                val a = subject as ListState<*>
                val b = action as BackStackNavigator
                // The State must currently hold a list of back stack entries; each one is marked
                // transition-complete on the navigator's state, and an empty list does nothing.
                for (z in (a.value as List<BackStackEntry>)) {
                    b.navigatorState().markTransitionComplete(z)
                }
                return
            }
            9 -> {
                val a = subject as ComponentOwner
                val b = action as LifecycleWatcher
                a
                    .lifecycle
                    .removeObserver(b)

                return
            }
            10 -> {
                val a = subject as ListenerHub
                val b = action as StateListener
                a.remove(b)

                return
            }
            11 -> {
                val a = subject as ValueSetter
                // A null value means no press is pending, so nothing is emitted or cleared.
                val b = a.value as SavedItem?

                if (b != null) {
                    // The Cancel wraps the pending Press so that collectors of the interaction
                    // source can pair the two.
                    val c = ItemReleased(b)

                    (action as NodeKey?)?.tryEmit(c)

                    // Clearing the holder stops a later dispose from emitting a second Cancel; it
                    // is cleared even when the interaction source is null and nothing was emitted.
                    a.setValue(null)
                }
                return
            }
            12 -> {
                val b = subject as TabbedPaymentMethodList
                // Removes the callback object by equality from the list's items.
                b.items.remove(
                    action as Function1<*, *>
                )
                return
            }
            13 -> {
                val a = subject as StateOwner2<Any?>
                val b = action as StateOwner2<*>
                // Detaches the child transition from the parent transition.
                a.removeTransition(b)

                return
            }
            14 -> {
                val a = subject as StateOwner2<Any?>
                val b = action as ValueStateHolder
                // The holder exposes the animation state through deferred, which is what the
                // transition removes.
                a.removeAnimation(b.deferred)
                return
            }
            15 -> {
                val a = subject as StateOwner2<Any?>
                val b = action as StateOwner2<Any?>.TransitionAnimationState<*, *>

                a.removeAnimation(b)

                return
            }
            16 -> {
                val a = subject as com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
                // The primary button callback is first given MultiplexFunction.noopHandler, and
                // only then is the view model destroyed.
                val b = action as com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
                (a.onUpdatePrimaryButtonUIState as (Any?) -> Any?).invoke(
                    MultiplexFunction
                        .noopHandler
                )

                b.onDestroy()

                return
            }
            else -> {
                val a = subject as InsetsHolder
                val b = action as View

                // Releases this view's hold on the shared insets holder.
                a.decrementAccessors(b)
                return
            }
        }
    }
}
