/*
 * Packs many small callbacks into one Function1. The id chosen at construction picks a branch of
 * invoke, which casts the captured first and second values, and the call argument where used, to
 * the types it needs. Branches cover payment confirmation parameters, view and lifecycle
 * registrations returning cleanup objects, semantics and placement blocks, navigation options,
 * drawing, focus and flag toggles, scroll dispatch and analytics. Ids outside 0 to 28, negative
 * ones included, all run the final analytics branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.view.View
import com.stripe.android.model.PaymentMethodUpdateParams
import com.stripe.android.model.RadarOptions
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import java.util.concurrent.CancellationException
import androidx.lifecycle.LifecycleOwner as ComponentOwner
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as ComposeScope
import androidx.compose.ui.graphics.Color as ColorValue
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0 as ClickCallback
import androidx.compose.runtime.MutableState as SnapshotState
import androidx.compose.runtime.State as FloatState
import androidx.compose.ui.layout.Placeable.PlacementScope as ChildPlacementScope
import androidx.compose.ui.layout.Placeable as MeasuredItem
import androidx.compose.ui.unit.IntOffset as PackedOffset
import androidx.compose.ui.unit.Dp as DpBox
import androidx.compose.ui.graphics.drawscope.DrawScope as CanvasScope
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle
import androidx.compose.ui.graphics.drawscope.Fill as FillDrawStyle
import androidx.compose.ui.focus.FocusState as FocusStateInfo
import androidx.compose.ui.semantics.AccessibilityAction as LabeledAction
import androidx.compose.ui.semantics.SemanticsActions as SemanticActionKeys
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.foundation.relocation.BringIntoViewRequester as RequestTarget
import androidx.navigation.NavDestination as NavNode
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph as NavNodeGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder as NavOptionsSpec
import androidx.navigation.NavController as NavigationController
import androidx.navigation.NavHostController as HostNavigationController
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred as PendingCall
import kotlinx.coroutines.flow.MutableStateFlow as MutableFlowState
import kotlinx.coroutines.launch
import com.stripe.android.core.networking.AnalyticsRequestExecutor as ResultCallback2
import com.stripe.android.networking.PaymentAnalyticsRequestFactory as AnalyticsRequestFactory
import androidx.compose.material3.SheetState as SheetController
import androidx.compose.material3.SheetValue as SheetPosition
import androidx.activity.result.ActivityResultCaller as ResultCaller

import unnamed.Failures
import androidx.compose.ui.geometry.Offset as PointerOffset

//Runs the lambda body selected by id, using the captured values first and second
class MultiActionLambda
(val id:Int,val first:Any?,val second:Any?):Function1<Any?,Any?>
{
    // Fixes id 11, the navigation-options branch, with the command as first and the controller as
    // second.
    constructor(command:NavigationCommand?,controller:HostNavigationController?,route:String?):this(11,command,controller)

    override fun invoke(o:Any?):Any?
    {
        return when(id)
        {
            /*0*/0->
            {
                // Builds confirmation parameters for a saved payment method, adding radar options
                // made from the challenge state's token and attestation result.
                val option= first as PaymentMethodConfirmationOption.Saved
                val holder= second as LinkAccountHolder
                val scope= o as StripeScope
                val paymentMethod= option.paymentMethod
                val optionsParams= option.optionsParams
                val radarOptions= RadarOptions(option.confirmationChallengeState.hCaptchaToken,
                    option.confirmationChallengeState.attestationResult)
                val clientAttributionMetadata= holder.clientAttributionMetadata
                val paymentMethodId= paymentMethod.id
                val type= paymentMethod.type
                // A missing payment method type raises the required-value error, and the branch
                // then evaluates to null.
                if(type!=null)
                    scope.createForPaymentMethodType(paymentMethodId,type,optionsParams,null,null,radarOptions,clientAttributionMetadata)
                else
                {
                    Failures.raise("Required value was null.")
                    null
                }
            }
            /*1*/1->
            {
                val option= first as PaymentMethodConfirmationOption.New
                val holder= second as LinkAccountHolder
                val scope= o as StripeScope
                // A new payment method passes its create, options and extra parameters, plus the
                // holder's attribution metadata.
                scope.createForPaymentMethod(option.createParams,option.optionsParams,option.extraParams,holder.clientAttributionMetadata)
            }
            /*2*/2->
            {
                val view= first as View
                val flag= second as FlagHolder
                // The listener goes on the view tree observer. The returned CleanupAction holds
                // the view and that same listener instance.
                val listener=ViewLayoutListener(view,flag)
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                CleanupAction(6,view,listener)
            }
            /*3*/3->
            {
                val data= first as EventHandlerData
                val key= second
                // Tracks the key immediately and returns a CleanupAction holding the data and the
                // key.
                data.tracker.track(key)
                CleanupAction(7,data,key)
            }
            /*4*/4->
            {
                val registry= first as ParentRegistry
                val accessor= second as DependenciesObserverAccessor
                val values= o as Map<*,*>
                // Uses the call argument as the value map for new handler data.
                EventHandlerData(registry,values,accessor)
            }
            /*5*/5->
            {
                val items= first as List<*>
                val context= second as IconPositionContext
                val scope= o as ChildPlacementScope
                // Items are paired with the context's entries, and a null pairing places nothing.
                // Each item uses placeRelative, so offsets mirror in right-to-left layouts. A
                // missing offset provider places the item at zero.
                val pairs=MiscUtils.pairItems(items,context.entries)
                if(pairs!=null)
                {
                    for(i in 0 until pairs.size)
                    {
                        val pair= pairs[i] as Pair<*,*>
                        val item= pair.first as MeasuredItem
                        val offsetProvider= pair.second as Function0<*>?
                        with(scope){ item.placeRelative(
                            if(offsetProvider!=null) offsetProvider.invoke() as PackedOffset else PackedOffset.Zero) }
                    }
                }
                Unit
            }
            /*6*/6->
            {
                val sheet= first as SheetController
                val scope= second as CoroutineScope
                val semantics= o as ComposeScope
                // Actions are added only while the sheet is visible. Dismiss is always added. A
                // partially expanded sheet also gets Expand, while any other value gets Collapse
                // only if the sheet has a partially expanded state. Each action launches the sheet
                // call and reports success at once, without waiting for it to finish.
                if(sheet.isVisible)
                {
                    semantics.dismiss { scope.launch { sheet.hide() }; true }
                    val value= sheet.currentValue
                    val halfExpanded= SheetPosition.PartiallyExpanded
                    if(value==halfExpanded)
                        semantics[SemanticActionKeys.Expand]=LabeledAction(null) { scope.launch { sheet.expand() }; true }
                    else if(sheet.hasPartiallyExpandedState)
                        semantics[SemanticActionKeys.Collapse]=LabeledAction(null) { scope.launch { sheet.partialExpand() }; true }
                }
                Unit
            }
            /*7*/7->
            {
                val description= first as String
                val onClick= second as Function0<*>
                val semantics= o as ComposeScope
                // Sets the description and maps the click action to the callback, always reporting
                // it as handled.
                semantics.contentDescription=description
                semantics.onClick { onClick.invoke(); true }
                Unit
            }
            /*8*/8->
            {
                val destination= first as NavNode
                val state= second as NavigationController
                val options= o as NavOptionsSpec
                // Turns off enter and exit animations for this navigation.
                options.anim { enter=0
                exit=0 }
                // For a graph destination, the walk over its hierarchy stops without popping once
                // a node equals the parent of the current destination. Only if no node matches
                // does it pop up to the controller graph's start destination, keeping that
                // destination and saving state. Non-graph destinations get no popUpTo.
                if(destination is NavNodeGraph)
                {
                    val iterator=destination.hierarchy.iterator()
                    while(true)
                    {
                        if(!iterator.hasNext())
                        {
                            val graph= state.graph
                            options.popUpTo(graph.findStartDestination().id) { inclusive=false
                            saveState=true }
                            break
                        }
                        val node= iterator.next()
                        val current= state.currentDestination
                        if(node==current?.parent)
                            break
                    }
                }
                Unit
            }
            /*9*/9->
            {
                val colorState= first as FloatState<*>
                val navigator= second as BackStackNavigator
                // Returns a CleanupAction holding the color state and the navigator, and does no
                // other work.
                CleanupAction(8,colorState,navigator)
            }
            /*10*/10->
            {
                val controller= first as HostNavigationController
                val owner= second as ComponentOwner
                // Attaches the owner to the controller and returns a SimpleCleanup.
                controller.setLifecycleOwner(owner)
                SimpleCleanup(2)
            }
            /*11*/11->
            {
                val command= first as NavigationCommand
                val controller= second as HostNavigationController
                val options= o as NavOptionsSpec
                val navigate= command as NavigateCommand
                // launchSingleTop follows the command. A null pop target adds no pop at all.
                options.launchSingleTop=navigate.singleTop
                val popTarget= navigate.popTarget
                if(popTarget!=null)
                {
                    // START pops up to the controller graph's own id, inclusively and without
                    // saving state. Any other target reaches noBranchMatched, and invoke returns
                    // null.
                    if(popTarget!=PopTarget.START)
                    {
                        WhenErrors.noBranchMatched()
                        return null
                    }
                    options.popUpTo(controller.graph.id) { inclusive=true
                    saveState=false }
                }
                Unit
            }
            /*12*/12->
            {
                val function= first as Function2<Any?,Any?,Any?>
                val target= second as PayloadTarget
                val payload= o as Payload
                // Forwards the target's current value, together with the payload, to the captured
                // function.
                function.invoke(target.value,payload)
                Unit
            }
            /*13*/13->
            {
                val provider= first as DependencyProvider
                val contract= second as LaunchContract
                val caller= o as ResultCaller
                val launcher= (provider.get() as DependencyHolder).launcher
                // A launcher from the provider wins. Without one, the callback is built from the
                // caller and the contract.
                if(launcher!=null)
                    ViewBackedCallback(launcher)
                else
                    CallerBackedCallback(caller,contract)
            }
            /*14*/14->
            {
                val node= first as IntrinsicMeasureNode
                val item= second as MeasuredItem
                val scope= o as ChildPlacementScope
                // enabled chooses placeRelative, which mirrors x in right-to-left layouts, over
                // place with z-index 0. ratioX and ratioY are read as dp and rounded to pixels:
                // for example, 4.3 dp at density 1.5 is 6.45 px and places at 6.
                val rtlAware= node.enabled
                val x= node.ratioX
                with(scope){ if(rtlAware)
                    item.placeRelative(DpBox(x).roundToPx(),DpBox(node.ratioY).roundToPx())
                else
                    item.place(DpBox(x).roundToPx(),DpBox(node.ratioY).roundToPx(),0.0f) }
                Unit
            }
            /*15*/15->
            {
                val node= first as OffsetModifierNode
                val item= second as MeasuredItem
                val scope= o as ChildPlacementScope
                // Same placement rule as branch 14, with rtlAware choosing the call and x and y
                // read as dp.
                val rtlAware= node.rtlAware
                val x= node.x
                with(scope){ if(rtlAware)
                    item.placeRelative(DpBox(x).roundToPx(),DpBox(node.y).roundToPx())
                else
                    item.place(DpBox(x).roundToPx(),DpBox(node.y).roundToPx(),0.0f) }
                Unit
            }
            /*16*/16->
            {
                val scope= first as CoroutineScope
                val target= second as RequestTarget
                val info= o as FocusStateInfo
                // Launches bringIntoView on every event whose state is focused. Events without
                // focus do nothing.
                if(info.isFocused)
                    scope.launch { target.bringIntoView() }
                Unit
            }
            /*17*/17->
            {
                val holder= first as InteractionHolder
                val state= second as FlagHolder
                val info= o as FocusStateInfo
                // The flow is written only when focus differs from the stored flag, so repeated
                // events with the same focus do not write again. The stored flag is then updated
                // in every case.
                if((state.value as Boolean)!=info.isFocused)
                    StateUtils.setFlag(info.isFocused,holder.focusFlow,null)
                state.value=info.isFocused
                Unit
            }
            /*18*/18->
            {
                val callbacks= first as ScopedCallbacks
                val owner= second as ComponentOwner
                // Wraps the callbacks in a lifecycle observer, adds it to the owner's lifecycle
                // and returns a CleanupAction holding the owner and the observer.
                val observer=ScopedLifecycleObserver(callbacks)
                owner.lifecycle.addObserver(observer)
                CleanupAction(9,owner,observer)
            }
            /*19*/19->
            {
                val registry= first as ListenerRegistry
                val listener= second as RegistryListener
                // Adds the listener and returns a CleanupAction holding the registry and the
                // listener.
                registry.addListener(listener)
                CleanupAction(10,registry,listener)
            }
            /*20*/20->
            {
                val colorState= first as FloatState<*>
                val sizeState= second as FloatState<*>
                val scope= o as CanvasScope
                val strokeWidth= with(scope){ DpBox(IndicatorDimens.strokeWidth).toPx() }
                val color= colorState.value as ColorValue
                val radius= with(scope){ DpBox(IndicatorDimens.radius).toPx() }
                // A stroke is centred on its path, so the ring radius is reduced by half the
                // stroke width to keep its outer edge at the indicator radius. For example, a 10
                // px radius and 2 px stroke give a path at 9 px covering 8 to 10 px.
                val halfStroke= strokeWidth/2
                val stroke=StrokeStyle(strokeWidth)
                scope.drawCircle(color,radius-halfStroke,style=stroke)
                // The filled centre is drawn only for a positive size, at that size in pixels less
                // half the stroke.
                if((sizeState.value as DpBox).value.compareTo(0f)>0)
                    scope.drawCircle(colorState.value as ColorValue,
                        with(scope){ (sizeState.value as DpBox).toPx() }-halfStroke,style=FillDrawStyle)
                Unit
            }
            /*21*/21->
            {
                val call= first as PendingCall<Any?>
                // The deferred is completed with the argument before the listener hears it. The
                // listener is still called if the deferred was already completed, since complete
                // then just returns false.
                val listener= second as ResultListener?
                call.complete(o)
                listener?.onResult(o)
                Unit
            }
            /*22*/22->
            {
                val controller= first as RecomposeController
                val cause= second as Throwable?
                val error= o as Throwable?
                synchronized(controller.stateLock) {
                    // Under stateLock, a non-null error is added as suppressed to a non-null cause
                    // unless it is a cancellation. closeCause and the ShutDown state are then
                    // written in every case, so a null cause still shuts down.
                    if(cause!=null)
                    {
                        if(error!=null)
                        {
                            val suppressed=if(error is CancellationException)
                                null
                            else
                                error
                            if(suppressed!=null)
                                cause.addSuppressed(suppressed)
                        }
                    }
                    controller.closeCause=cause
                    controller.stateFlow.value=WorkerState.ShutDown
                }
                Unit
            }
            /*23*/23->
            {
                val controller= first as ToggleController
                val state= second as FlagHolder
                // Writes the inverse of the held flag into the controller's primary flag.
                StateUtils.setFlag(!(state.value as Boolean),controller.primaryFlag,null)
                Unit
            }
            /*24*/24->
            {
                val controller= first as ToggleController
                val state= second as FlagHolder
                // Same toggle as branch 23, but targeting the secondary flag.
                StateUtils.setFlag(!(state.value as Boolean),controller.secondaryFlag as MutableFlowState<*>,null)
                Unit
            }
            /*25*/25->
            {
                val holder=first as ContentHolder
                val key=second as ContentKey
                val args=o as ContentArgs
                // Replaces the content state's value with a new entry built from this key and the
                // call's arguments.
                val entry= ContentEntry(key,args)
                (holder.contentState as SnapshotState<Any?>).value=entry
                Unit
            }
            /*26*/26->
            {
                val dispatcher=first as ScrollDispatcher
                val node=second as ScrollableNode
                val delta=o as WheelDelta
                // Only the axis matching the node's orientation is kept, and the sign flips when
                // inverted. For example, offset (3, 5) on a vertical, inverted node dispatches (0,
                // -5).
                val sign= if(delta.inverted) -1f else 1f
                val offset=delta.offset
                val computedDelta= if(node.orientation==ScrollOrientation.Horizontal) PointerOffset(offset).copy(y=0f) else PointerOffset(offset).copy(x=0f)
                dispatcher.dispatch(1,computedDelta.times(sign).packedValue)
                Unit
            }
            /*27*/27->
            {
                val selection=first as SelectionState
                val state=second as FlagHolder
                // Writes the inverse of the held flag into the selection's visible flag.
                StateUtils.setFlag(!(state.value as Boolean),selection.visibleFlag,null)
                Unit
            }
            /*28*/28->
            {
                val activity=first as Stripe3ds2TransactionActivity
                val handler=second as ChallengeResultHandler
                val result=o as ChallengeResult
                // Handles the challenge result in a coroutine tied to the activity's lifecycle.
                // The launched Job is what invoke returns.
                activity.lifecycleScope.launch { handler.handle(activity,result) }
            }
            /*default*/else->
            {
                val updater=first as PaymentMethodUpdater
                val params=second as PaymentMethodUpdateParams
                // Every unmatched id lands here. It builds an analytics request for the payment
                // method update, using the update's usage tokens and type code, and sends it
                // asynchronously.
                val factory=updater.analyticsFactory
                val code=params.type.code
                val productUsageTokens=params.productUsageTokens
                val request=(factory as AnalyticsRequestFactory).createRequest(PaymentAnalyticsEvent.PaymentMethodUpdate,
                    productUsageTokens,code)
                val callback=updater.analyticsExecutor as ResultCallback2
                callback.executeAsync(request)
                Unit
            }
        }
    }
}
