/*
 * A single Function1 that runs one of 25 unrelated callbacks, chosen by the integer selector. The
 * callbacks cover view cleanup, layout placement, text-field drawing and keyboard editing, scroll
 * animation, payment analytics, bank-account launcher setup and result routing. Each instance
 * carries three untyped slots (payload, helper, extra) whose runtime types depend on the selector.
 * invoke casts those slots and its argument p1 to the types the chosen branch expects, so a slot
 * filled for the wrong selector fails with a ClassCastException only when the callback runs. The
 * secondary constructors fix the selector and put their arguments into the slots that branch
 * reads.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.stripe.android.core.ApiConfiguration
import com.stripe.android.core.networking.ApiRequest
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.SourceParams
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException
import kotlin.math.abs
import androidx.compose.ui.graphics.Color as ColorValue
import kotlin.Unit
import kotlin.Unit as UnitValue
import androidx.compose.runtime.MutableState as SnapshotState
import com.facebook.GraphRequest as GraphApiRequest
import androidx.lifecycle.viewmodel.CreationExtras.Key

import kotlinx.coroutines.CoroutineScope as TaskScope
import androidx.compose.ui.layout.Placeable as MeasuredItem
import unnamed.Failures
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import com.stripe.android.core.networking.AnalyticsRequestExecutor as AnalyticsExecutor
import com.stripe.android.networking.StripeRepository as PaymentRepository

// One callback class shared by many call sites; [selector] picks the behaviour.
class MultiPurposeFunction(
    val payload: Any?,
    val helper: Any?,
    val extra: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {

    /**
     * Binds selector 19. The parameters are listed in a different order from the primary
     * constructor, but each one lands in the slot of the same name, which branch 19 casts back to
     * EditProcessor, ImeHandler's callback and the session ObjectRef.
     */
    constructor(
        helper: EditProcessor,
        payload: ImeHandler,
        extra: Ref.ObjectRef<*>,
    ) : this(payload, helper, extra, 19)

    /**
     * Binds selector 3. The node, job and scope holder go into payload, helper and extra, which
     * branch 3 reads back as the scroll node, the job to cancel and the nested-scroll dispatcher.
     */
    constructor(
        payload: ScrollAnimationNode,
        spec: ScrollSpec,
        helper: CancellableJob,
        extra: ScrollScopeHolder,
    ) : this(payload, helper, extra, 3)

    /**
     * Binds selector 11. The Function1 becomes payload, and branch 11 hands it to the lifecycle
     * observer it registers.
     */
    constructor(
        helper: LifecycleHost,
        extra: LifecycleBinding,
        payload: Function1<*, *>,
    ) : this(payload, helper, extra, 11)

    /**
     * For callers that carry a Context, the context is stored in extra, where branches 0, 6, 7 and
     * 21 cast it back. Unlike the other secondary constructors, this one takes the selector from
     * the caller.
     */
    constructor(
        payload: Any?,
        context: Context,
        helper: Any?,
        selector: Int,
    ) : this(payload, helper, context, selector)

    /**
     * p1 is the one argument the callback receives, and each branch casts it to its own expected
     * type. Most branches return Unit. Branch 5 returns a view state, branches 7, 8, 11, 13 and 22
     * return an object meant as the effect's disposal result, and branch 18 returns a range. Any
     * selector outside 0 to 23, negative ones included, falls through to the activity-result
     * branch at the end.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Branch 0 handles a view being torn down. It reads the tag stored on the view under a
            // fixed resource id and hands it to the callback. The view must carry that tag,
            // because a null tag fails the non-null cast to ViewBindingRef.
            0 -> {
                val callback = payload as Function1<Any?, Any?>
                val fragment = helper as androidx.fragment.app.b?
                val context = extra as Context
                val view = p1 as View
                val tag = view.getTag(2131361939)
                callback.invoke(tag as ViewBindingRef)
                val group = view as? ViewGroup
                if (group != null) {
                    // The fragment manager comes from the fragment when one is present, otherwise
                    // from the context if it is a FragmentActivity. It is null when neither
                    // applies, and it is passed to FragmentCleanup either way.
                    val fragmentManager: FragmentManager? = fragment?.n()
                        ?: (context as? FragmentActivity)?.supportFragmentManager
                    // Only a ViewGroup is walked for fragment containers; a plain View just gets
                    // the callback above.
                    ViewGroups.forEachFragmentContainer(group, FragmentCleanup(fragmentManager, 6))
                }
                UnitValue
            }

            // Branch 1 places a badge beside an anchor. The anchor sits at the origin, and the
            // badge starts after the anchor's width plus a gap, shifted up by half its own height
            // so that it straddles the top edge. For example, with an anchor width of 24 px, a gap
            // rounding to 6 px and a badge height of 16 px, the badge is placed at (30, -8).
            1 -> {
                val badge = payload as MeasuredItem
                val density: DensityScope = helper as MeasureContext
                val anchor = extra as MeasuredItem
                val scope = p1 as PlacementContext
                // The gap depends on the badge width. If the threshold rounds to 8 px, a badge
                // wider than 16 px gets largeOffset, and one 16 px wide or narrower gets
                // smallOffset.
                val offset =
                    if (badge.width > density.roundToPx(BadgeDimens.threshold) * 2) BadgeDimens.largeOffset
                    else BadgeDimens.smallOffset
                PlacementContext.place(scope, anchor, 0, 0)
                val anchorWidth = anchor.width
                PlacementContext.place(scope, badge, density.roundToPx(offset) + anchorWidth, -badge.height / 2)
                UnitValue
            }

            // Branch 2 stores every new value in valueState, so selection-only changes are kept
            // too. The callback, however, fires only when the text differs from the last text
            // recorded in lastText.
            2 -> {
                val onTextChange = payload as Function1<Any?, Any?>
                val valueState = helper as MutableFlag
                val lastText = extra as MutableFlag
                val newValue = p1 as TextValue
                valueState.value = newValue
                // This comparison must happen before the next step overwrites lastText. For
                // example, if lastText is "ab" and the new value still has the text "ab" with a
                // moved cursor, the state updates and the callback is skipped. On the first call
                // lastText is null, so even empty text "" counts as a change and fires the
                // callback.
                val unchanged = (lastText.value as String?) == newValue.text.content
                val text = newValue.text
                lastText.value = text.content
                // call the callback only when the text has changed
                if (!unchanged) {
                    onTextChange.invoke(text.content)
                }
                UnitValue
            }

            // Branch 3 is one frame of an animated scroll. The frame's delta is converted to an
            // offset, sent through the nested scroll dispatcher, and the amount actually consumed
            // is converted back. If less than the requested amount was consumed, the animation's
            // job is cancelled.
            3 -> {
                val node = payload as ScrollAnimationNode
                val job = helper as CancellableJob
                val scopeHolder = extra as ScrollScopeHolder
                val delta = p1 as Float
                // The sign is applied to the outgoing delta and again to the consumed value. Since
                // sign times sign is 1, consumed ends up in the same direction and units as delta.
                val sign = if (node.reverseDirection) 1.0f else -1.0f
                val scaled = sign * delta
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val scopeLogic = scopeHolder.logic
                val consumed = logic.toFloat(
                    logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.nestedScope, offset, 1))
                ) * sign
                // Only magnitudes are compared. With delta -10 and consumed -4, |-4| < |-10|, so
                // the job is cancelled; when consumed equals delta, the animation continues.
                if (abs(consumed) < abs(delta)) {
                    val error = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    )
                    // Setting the cause explicitly to null fixes it, so any later initCause call
                    // on this exception throws IllegalStateException.
                    error.initCause(null)
                    job.cancel(error)
                }
                UnitValue
            }

            // Branch 4 draws a text field: first one highlight behind the text, then the text
            // itself. Nothing is drawn until the field state has a layout result.
            4 -> {
                val fieldState = payload as LegacyFieldState
                val selection = (helper as TextValue).selection
                val offsetMapping = extra as OffsetMapping
                val drawScope = p1 as DrawScopeHandle
                // Ranges here are packed longs. They are mapped through offsetMapping into offsets
                // in the displayed text before any path is built.
                val layoutHolder = fieldState.layoutResult()
                if (layoutHolder != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val highlight = ((fieldState.highlightRange as SnapshotState).value as TextRanges).packed
                    val composition = ((fieldState.compositionRange as SnapshotState).value as TextRanges).packed
                    val layout = layoutHolder.value
                    val paragraphs = layout.paragraphs
                    val input = layout.input
                    val paint = fieldState.highlightPaint
                    val selectionColor = fieldState.selectionColor
                    // At most one highlight is drawn per call, chosen in this priority order: the
                    // explicit highlight range, then the IME composition range, then the
                    // selection. A mapped range whose start equals its end draws nothing.
                    if (!TextRanges.isCollapsed(highlight)) {
                        paint.setColor(selectionColor)
                        val start = offsetMapping.toTransformed(TextRanges.min(highlight))
                        val end = offsetMapping.toTransformed(TextRanges.max(highlight))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRanges.isCollapsed(composition)) {
                        // The composition background reuses the text style's colour at one fifth
                        // of its alpha. Opaque text with alpha 1.0 gives a background at alpha
                        // 0.2; with no colour specified, the default colour is used instead.
                        val styleColor = input.style.color()
                        var styleColorValue: ColorValue? = ColorValue(styleColor)
                        // 16 marks an unspecified color
                        if (styleColor == 16L) {
                            styleColorValue = null
                        }
                        val baseColor = styleColorValue?.packed ?: ColorValue.DEFAULT
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2f, 14, baseColor))
                        val start = offsetMapping.toTransformed(TextRanges.min(composition))
                        val end = offsetMapping.toTransformed(TextRanges.max(composition))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextRanges.isCollapsed(selection)) {
                        paint.setColor(selectionColor)
                        val start = offsetMapping.toTransformed(TextRanges.min(selection))
                        val end = offsetMapping.toTransformed(TextRanges.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                    // Clipping applies only when the layout reports visual overflow and the
                    // input's overflow mode is anything other than 3. The save made here is paired
                    // with the restore in the finally block.
                    val clip = layout.hasVisualOverflow() && input.overflow != 3
                    if (clip) {
                        // clip to the layout size; width and height are packed into one long
                        val size = layout.size
                        // The width sits in the high 32 bits of size and the height in the low 32
                        // bits, both as ints. Each is turned into a float, and the raw float bits
                        // are repacked with width high and height low. A 300 by 50 size thus
                        // becomes a rect from (0, 0) sized 300f by 50f, since 0L packs two zero
                        // floats.
                        val widthBits = java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong()
                        val bounds = Rects.fromOffsetAndSize(
                            0L,
                            (java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt().toFloat())
                                .toLong() and 0xffffffffL) or (widthBits shl 32)
                        )
                        canvas.save()
                        canvas.clipRect(bounds)
                    }
                    // A missing decoration, shadow or draw style is replaced by the NONE or
                    // FillStyle default, so the paint calls below always receive non-null values.
                    val spanStyle = input.style.spanStyle
                    val decoration = spanStyle.decoration ?: Decoration.NONE
                    val foreground = spanStyle.foreground
                    val shadow = spanStyle.shadow ?: ShadowSpec.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.INSTANCE
                    // The try/finally keeps the canvas save and restore balanced even if painting
                    // throws.
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        // A foreground with a brush is painted through paintWithBrush, using the
                        // foreground's alpha, or 1.0 when the foreground is the unspecified
                        // instance. Otherwise a solid colour is used, falling back to the default
                        // colour when the foreground is unspecified.
                        if (brush != null) {
                            ParagraphSet.paintWithBrush(
                                paragraphs,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                shadow,
                                decoration,
                                drawStyle
                            )
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else ColorValue.DEFAULT
                            ParagraphSet.paintWithColor(paragraphs, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                UnitValue
            }

            // Branch 5 returns the view state built for the payment method code passed as p1,
            // rather than Unit.
            5 -> {
                val formContext = payload as FormContext
                val metadata = helper as PaymentMethodMetadata
                val handlers = extra as FormHandlers
                val code = p1 as String
                PaymentSheetViewStateFactory.createViewState(formContext, metadata, code, handlers)
            }

            // Branch 6 fills a platform menu builder from the menu components, keeping their
            // order. A ContextMenuEntry becomes a labelled item with an icon, or with no icon when
            // iconAttr is 0. Text-classification items are added only on API 28 and above,
            // separators become dividers, and any other component type is skipped.
            6 -> {
                val menuData = payload as MenuData
                val context = extra as Context
                val session = helper as MenuSession
                val builder = p1 as PlatformMenuBuilder
                val components = menuData.components
                // The size is read once before the loop, so the loop relies on the list not
                // changing while the menu is built.
                val size = (components as Collection<*>).size
                for (index in 0 until size) {
                    val component = (components as List<*>)[index] as MenuComponent?
                    if (component is ContextMenuEntry) {
                        val label = LabelProvider(component, 17)
                        val icon = if (component.iconAttr == 0) {
                            null
                        } else {
                            ComposableContent(-1930700965, IconContent(component, 0), true)
                        }
                        PlatformMenuBuilder.addEntry(builder, label, icon, ItemClickAction(19, component, session), 6)
                    } else if (component is TextClassificationItem) {
                        // Below API 28, TextClassificationItem components are silently left out of
                        // the menu.
                        if (Build.VERSION.SDK_INT >= 28) {
                            TextClassificationMenus.addItem(builder, context, component)
                        }
                    } else if (component is MenuSeparator) {
                        builder.entries.add(MenuDividers.DIVIDER)
                    }
                }
                UnitValue
            }

            // Branch 7 runs as an effect. It attaches a layout-change listener built from the
            // context and state, and returns a DisposeAction that holds the same view and
            // listener.
            7 -> {
                val view = payload as View
                val context = extra as Context
                val state = helper as MutableFlag
                p1 as EffectScope
                val listener = LayoutChangeListener(0, context, state)
                view.addOnLayoutChangeListener(listener)
                DisposeAction(3, view, listener)
            }

            // Branch 8 adds the entry to the snapshot list when the effect starts. Snapshot
            // readers of the list see the new entry, and the returned DisposeHandle keeps the
            // registry, the entry and the list together.
            8 -> {
                val entries = payload as SnapshotStateList<Any?>
                val entry = helper as StackEntry
                val registry = extra as EntryRegistry
                p1 as EffectScope?
                entries.add(entry)
                DisposeHandle(registry, entry, entries)
            }

            // Branch 9 places content at its anchored drag offset. During a lookahead pass it uses
            // the anchor position of the target value; otherwise it uses the state's current
            // offset.
            9 -> {
                val measure: LookaheadAware = payload as MeasureContext
                val node = helper as AnchoredOffsetNode
                val placeable = extra as MeasuredItem
                val scope = p1 as PlacementContext
                val lookingAhead = measure.isLookingAhead()
                val state = node.draggableState
                val offset = if (lookingAhead) {
                    state.anchors().positionOf(node.draggableState.targetValue.value)
                } else {
                    state.requireOffset()
                }
                val orientation = node.orientation
                // The offset goes to one axis only. A vertical orientation with an offset of 40f
                // places the content at (0, 40); a horizontal one places it at (40, 0).
                val x = if (orientation == LayoutAxis.Horizontal) offset else 0.0f
                val y = if (orientation != LayoutAxis.Vertical) 0.0f else offset
                PlacementContext.placeRelative(scope, placeable, MathUtil.roundToInt(x), MathUtil.roundToInt(y))
                UnitValue
            }

            // Branch 10 handles a tap on annotated text. It finds the character offset under the
            // pointer and takes the first annotation covering that offset. Only when that
            // annotation's tag is "URL" is its item string passed to the opener.
            10 -> {
                val layoutState: ReadableValue = payload as MutableFlag
                val text = helper as AnnotatedText
                val opener = extra as UriOpener
                val pointer = p1 as PointerPosition
                // Before the first layout the state holds null, and the tap is ignored.
                val layout = layoutState.value as LayoutResult?
                if (layout != null) {
                    val position = pointer.position
                    val offset = layout.paragraphs.offsetForPosition(position)
                    // Only the first annotation at the offset is checked. A URL annotation listed
                    // after another annotation at the same spot is therefore not opened.
                    val range = Lists.firstOrNull(text.annotationsInRange(offset, offset)) as AnnotatedRange?
                    if (range != null && range.tag == "URL") {
                        opener.open(range.item as String)
                    }
                }
                UnitValue
            }

            // Branch 11 registers a lifecycle observer on the host. The same newly created
            // ObjectRef is given to both the observer and the returned DisposeHandle, along with
            // the host and the observer itself.
            11 -> {
                val host = helper as LifecycleHost
                val binding = extra as LifecycleBinding
                val callback = payload as Function1<Any?, Any?>
                p1 as EffectScope?
                val ref = Ref.ObjectRef<Any?>()
                val observer = LifecycleCallbackObserver(binding, ref, callback, 0)
                host.lifecycle.addObserver(observer)
                DisposeHandle(host, observer, ref, 2)
            }

            // Branch 12 copies the current animated values onto the graphics layer. One scale
            // value drives both X and Y, and the origin is applied as its packed transform-origin
            // value.
            12 -> {
                val origin: ReadableValue = payload as MutableFlag
                val scale = helper as ReadableValue
                val alpha = extra as ReadableValue
                val layer = p1 as LayerProperties
                layer.setScaleX((scale.value as Number).toFloat())
                layer.setScaleY((scale.value as Number).toFloat())
                layer.setAlpha((alpha.value as Number).toFloat())
                layer.setTransformOrigin((origin.value as TransformOriginValue).packed)
                UnitValue
            }

            // Branch 13 registers a saveable entry under the key held in helper, which is used as
            // is and not cast. A new key is first taken out of removedKeys, then stored, and a
            // DisposeHandle is returned.
            13 -> {
                val holder = payload as SaveableStateHolder
                val entry = extra as SaveableEntry
                p1 as EffectScope?
                val registry = holder.registry
                var result: Any? = null
                if (!registry.containsKey(helper)) {
                    holder.removedKeys.remove(helper)
                    registry.put(helper, entry)
                    result = DisposeHandle(holder, helper, entry, 3)
                } else {
                    // A key already in the registry is not overwritten. The duplicate is reported
                    // through reportKeyError, and the branch returns null instead of a handle.
                    Errors.reportKeyError(helper, "Key ", " was used multiple times ")
                }
                result
            }

            // Branch 14 handles a drag that updates the selection. It acts only when selection is
            // enabled, the text is non-empty and the field already has a layout result.
            14 -> {
                val gestureHandler = payload as SelectionGestureHandler
                val adjustment = helper as SelectionAdjustment
                val consumed = extra as Ref.BooleanRef
                val change = p1 as PointerChange
                val position = change.position
                val manager = gestureHandler.manager as ConfirmCallback
                var handled = false
                if (manager.isSelectionEnabled() && manager.currentValue().text.content.length != 0) {
                    val state = manager.fieldState
                    if (state != null && state.layoutResult() != null) {
                        gestureHandler.updateSelection(manager.currentValue(), position, false, adjustment)
                        handled = true
                    }
                }
                // When handled, the change is consumed and the shared BooleanRef is set, so the
                // caller can see that this drag was used. When not handled, both stay untouched.
                if (handled) {
                    change.consume()
                    consumed.element = true
                }
                UnitValue
            }

            // Branch 15 sends an analytics event for retrieving customer payment methods, carrying
            // the type set and the publishable key. The request result p1 is not inspected, so the
            // event is sent on every call.
            15 -> {
                val repository = payload as PaymentRepository
                val types = helper as Set<*>
                val state = extra as android.PaymentConfiguration
                p1 as RequestResult?
                val factory = repository.analyticsRequestFactory
                val publishableKey = state.publishableKey
                val event = ApiRequestFactory.createRequest(
                    factory,
                    PaymentAnalyticsEvent.CustomerRetrievePaymentMethods,
                    types,
                    null,
                    null,
                    null,
                    publishableKey,
                    60
                )
                (repository.analyticsExecutor as AnalyticsExecutor).execute(event)
                UnitValue
            }

            // Branch 16 sends the setup-intent confirm event. The payment method type code comes
            // from the create params, or is null when there are none. The request id is derived
            // from the result value and the request options.
            16 -> {
                val repository = payload as PaymentRepository
                val params = helper as ConfirmSetupIntentParams
                val options = extra as ApiRequest.Options
                val result = p1 as RequestResult
                val factory = repository.analyticsRequestFactory
                val createParams: PaymentMethodCreateParams? = params.paymentMethodCreateParams
                var typeCode: String? = null
                if (createParams != null) {
                    typeCode = createParams.typeCode
                }
                val requestId = repository.describeRequest(result.value, options)
                val event = ApiRequestFactory.createRequest(
                    factory,
                    PaymentAnalyticsEvent.SetupIntentConfirm,
                    null,
                    typeCode,
                    null,
                    requestId,
                    null,
                    90
                )
                (repository.analyticsExecutor as AnalyticsExecutor).execute(event)
                UnitValue
            }

            // Branch 17 sends the payment-intent confirm event. If the create params give no type
            // code, the source params' type is used, so a source-based confirmation still reports
            // a type.
            17 -> {
                val params = payload as ConfirmPaymentIntentParams
                val repository = helper as PaymentRepository
                val options = extra as ApiRequest.Options
                val result = p1 as RequestResult
                val createParams: PaymentMethodCreateParams? = params.paymentMethodCreateParams
                var typeCode: String? = createParams?.typeCode
                if (typeCode == null) {
                    val sourceParams: SourceParams? = params.sourceParams
                    typeCode = sourceParams?.type
                }
                val factory = repository.analyticsRequestFactory
                val requestId = repository.describeRequest(result.value, options)
                val event = ApiRequestFactory.createRequest(
                    factory,
                    PaymentAnalyticsEvent.PaymentIntentConfirm,
                    null,
                    typeCode,
                    null,
                    requestId,
                    null,
                    90
                )
                (repository.analyticsExecutor as AnalyticsExecutor).execute(event)
                UnitValue
            }

            // Branch 18 is a stateful mapper over a sequence of annotated ranges. The BooleanRef
            // records whether the previous range equalled original. When it did, a following
            // TextStyleSpec range with original's exact start and end is replaced by the supplied
            // style, or by a default TextStyleSpec when none is given.
            18 -> {
                val matchedPrevious = payload as Ref.BooleanRef
                val original = helper as AnnotatedRange
                val style = extra as TextStyleSpec?
                val range = p1 as AnnotatedRange
                val mapped: AnnotatedRange
                if (matchedPrevious.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    // For example, in the sequence [original, styled twin with the same bounds,
                    // other], only the twin is replaced. A twin with different bounds, or one that
                    // is not preceded by original, passes through unchanged.
                    mapped = if (item is TextStyleSpec && start == original.start && end == original.end) {
                        AnnotatedRange(
                            style ?: TextStyleSpec(
                                0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535
                            ),
                            start,
                            end
                        )
                    } else {
                        range
                    }
                } else {
                    mapped = range
                }
                // The flag is updated after mapped is computed, so it describes the current range
                // for the next call. The caller must feed the ranges in order through the same
                // BooleanRef.
                matchedPrevious.element = original == range
                mapped
            }

            // Branch 19 applies the edit commands to the processor first. The resulting value is
            // then pushed to the input session if one is open, and only after that handed to
            // onValueChange.
            19 -> {
                val processor = helper as EditProcessor
                val onValueChange = payload as Function1<Any?, Any?>
                val sessionRef = extra as Ref.ObjectRef<*>
                val commands = p1 as List<*>
                val session = sessionRef.element as InputSession?
                val newValue = processor.apply(commands)
                session?.update(null, newValue)
                onValueChange.invoke(newValue)
                UnitValue
            }

            // Branch 20 runs one keyboard command, chosen by its ordinal, against the edit
            // operations in p1. The handled BooleanRef is written only by the enter and tab
            // commands (44, 45).
            20 -> {
                val command = payload as KeyCommand
                val handler = helper as KeyInputHandler
                val handled = extra as Ref.BooleanRef
                val ops = p1 as TextEditOperations
                when (command.ordinal) {
                    0 -> {
                        // Horizontal, word, line-end and document moves clear cachedX before
                        // moving. Vertical and page moves (10, 11, 13, 14) leave it as it is.
                        ops.anchor.cachedX = null
                        if (ops.text.content.length > 0) {
                            // A collapsed cursor moves one step. A selection instead collapses to
                            // its left edge: the start in LTR text, the end in RTL text. For
                            // example, selection 3..7 in LTR text leaves the cursor at 3.
                            if (TextRanges.isCollapsed(ops.selection)) {
                                ops.moveCursorLeft()
                            } else {
                                val ltr = ops.isLtr()
                                val current = ops.selection
                                if (ltr) {
                                    val start = TextRanges.min(current)
                                    ops.setSelection(start, start)
                                } else {
                                    val end = TextRanges.max(current)
                                    ops.setSelection(end, end)
                                }
                            }
                        }
                    }

                    1 -> {
                        ops.anchor.cachedX = null
                        if (ops.text.content.length > 0) {
                            // Mirrors the left move: a selection collapses to its end in LTR text
                            // and to its start in RTL text.
                            if (TextRanges.isCollapsed(ops.selection)) {
                                ops.moveCursorRight()
                            } else {
                                val ltr = ops.isLtr()
                                val current = ops.selection
                                if (ltr) {
                                    val end = TextRanges.max(current)
                                    ops.setSelection(end, end)
                                } else {
                                    val start = TextRanges.min(current)
                                    ops.setSelection(start, start)
                                }
                            }
                        }
                    }

                    // Word-left uses the previous word boundary in LTR text and the next one in
                    // RTL text. A null boundary leaves the selection where it is.
                    2 -> {
                        val anchor = ops.anchor
                        anchor.cachedX = null
                        val content = ops.text.content
                        if (content.length > 0) {
                            if (ops.isLtr()) {
                                anchor.cachedX = null
                                if (content.length > 0) {
                                    val target = ops.wordOffsetBefore()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        ops.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                anchor.cachedX = null
                                if (content.length > 0) {
                                    val target = ops.wordOffsetAfter()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        ops.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }

                    // Word-right is the reverse: the next boundary in LTR text, the previous one
                    // in RTL text.
                    3 -> {
                        val anchor = ops.anchor
                        anchor.cachedX = null
                        val content = ops.text.content
                        if (content.length > 0) {
                            if (ops.isLtr()) {
                                anchor.cachedX = null
                                if (content.length > 0) {
                                    val target = ops.wordOffsetAfter()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        ops.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                anchor.cachedX = null
                                if (content.length > 0) {
                                    val target = ops.wordOffsetBefore()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        ops.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }

                    // Paragraph and logical line moves are delegated straight to ops, with no
                    // empty-text check at this level.
                    4 -> ops.movePreviousParagraph()
                    5 -> ops.moveNextParagraph()
                    6 -> ops.moveLineStart()
                    7 -> ops.moveLineEnd()

                    // Commands 8 and 9 choose the line start or end by text direction, so the
                    // visual left or right end is reached in both LTR and RTL text.
                    8 -> {
                        ops.anchor.cachedX = null
                        if (ops.text.content.length > 0) {
                            if (ops.isLtr()) {
                                ops.moveLineStart()
                            } else {
                                ops.moveLineEnd()
                            }
                        }
                    }

                    9 -> {
                        ops.anchor.cachedX = null
                        if (ops.text.content.length > 0) {
                            if (ops.isLtr()) {
                                ops.moveLineEnd()
                            } else {
                                ops.moveLineStart()
                            }
                        }
                    }

                    // Vertical moves need a layout. Without one, or with empty text, the selection
                    // stays put.
                    10 -> {
                        if (ops.text.content.length > 0) {
                            val layout = ops.layout
                            if (layout != null) {
                                val offset = ops.verticalOffset(layout, -1)
                                ops.setSelection(offset, offset)
                            }
                        }
                    }

                    11 -> {
                        if (ops.text.content.length > 0) {
                            val layout = ops.layout
                            if (layout != null) {
                                val offset = ops.verticalOffset(layout, 1)
                                ops.setSelection(offset, offset)
                            }
                        }
                    }

                    // Ordinals 12 and 48 are accepted but do nothing.
                    12, 48 -> {}

                    // Page moves use the layout holder rather than the layout, and likewise do
                    // nothing without it.
                    13 -> {
                        if (ops.text.content.length > 0) {
                            val holder = ops.layoutHolder
                            if (holder != null) {
                                val offset = ops.pageOffset(holder, -1)
                                ops.setSelection(offset, offset)
                            }
                        }
                    }

                    14 -> {
                        if (ops.text.content.length > 0) {
                            val holder = ops.layoutHolder
                            if (holder != null) {
                                val offset = ops.pageOffset(holder, 1)
                                ops.setSelection(offset, offset)
                            }
                        }
                    }

                    15 -> {
                        ops.anchor.cachedX = null
                        if (ops.text.content.length > 0) {
                            ops.setSelection(0, 0)
                        }
                    }

                    // Moves to the end of the text. For text of length 12, the cursor is placed at
                    // 12.
                    16 -> {
                        ops.anchor.cachedX = null
                        val text = ops.text
                        if (text.content.length > 0) {
                            val length = text.content.length
                            ops.setSelection(length, length)
                        }
                    }

                    // Copy, paste and cut go through the handler's selection manager rather than
                    // through ops.
                    17 -> handler.selectionManager.copy(false)
                    18 -> handler.selectionManager.paste()
                    19 -> handler.selectionManager.cut()

                    20 -> {
                        // A null command list applies nothing, so the field value only changes
                        // when buildDeletion returns commands.
                        val commands = ops.buildDeletion(DeletionMode(4))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }

                    21 -> {
                        val commands = ops.buildDeletion(DeletionMode(5))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }

                    22 -> {
                        val commands = ops.buildDeletion(DeletionMode(6))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }

                    23 -> {
                        val commands = ops.buildDeletion(DeletionMode(7))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }

                    24 -> {
                        val commands = ops.buildDeletion(DeletionMode(8))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }

                    25 -> {
                        val commands = ops.buildDeletion(DeletionMode(9))
                        if (commands != null) {
                            handler.apply(commands)
                        }
                    }

                    // Select-all spans 0 to the text length. Empty text leaves the selection
                    // untouched.
                    26 -> {
                        ops.anchor.cachedX = null
                        val text = ops.text
                        if (text.content.length > 0) {
                            ops.setSelection(0, text.content.length)
                        }
                    }

                    27 -> {
                        // Commands 27 to 42 repeat the moves above and then extend the selection.
                        // Only 27 and 28 move one step without the collapse-to-edge handling used
                        // by 0 and 1.
                        ops.moveCursorLeft()
                        ops.extendSelection()
                    }

                    28 -> {
                        ops.moveCursorRight()
                        ops.extendSelection()
                    }

                    29 -> {
                        if (ops.text.content.length > 0) {
                            val layout = ops.layout
                            if (layout != null) {
                                val offset = ops.verticalOffset(layout, -1)
                                ops.setSelection(offset, offset)
                            }
                        }
                        ops.extendSelection()
                    }

                    30 -> {
                        if (ops.text.content.length > 0) {
                            val layout = ops.layout
                            if (layout != null) {
                                val offset = ops.verticalOffset(layout, 1)
                                ops.setSelection(offset, offset)
                            }
                        }
                        ops.extendSelection()
                    }

                    31 -> {
                        if (ops.text.content.length > 0) {
                            val holder = ops.layoutHolder
                            if (holder != null) {
                                val offset = ops.pageOffset(holder, -1)
                                ops.setSelection(offset, offset)
                            }
                        }
                        ops.extendSelection()
                    }

                    32 -> {
                        if (ops.text.content.length > 0) {
                            val holder = ops.layoutHolder
                            if (holder != null) {
                                val offset = ops.pageOffset(holder, 1)
                                ops.setSelection(offset, offset)
                            }
                        }
                        ops.extendSelection()
                    }

                    33 -> {
                        ops.anchor.cachedX = null
                        if (ops.text.content.length > 0) {
                            ops.setSelection(0, 0)
                        }
                        ops.extendSelection()
                    }

                    34 -> {
                        ops.anchor.cachedX = null
                        val text = ops.text
                        if (text.content.length > 0) {
                            val length = text.content.length
                            ops.setSelection(length, length)
                        }
                        ops.extendSelection()
                    }

                    35 -> {
                        val anchor = ops.anchor
                        anchor.cachedX = null
                        val content = ops.text.content
                        if (content.length > 0) {
                            if (ops.isLtr()) {
                                anchor.cachedX = null
                                if (content.length > 0) {
                                    val target = ops.wordOffsetAfter()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        ops.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                anchor.cachedX = null
                                if (content.length > 0) {
                                    val target = ops.wordOffsetBefore()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        ops.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        ops.extendSelection()
                    }

                    36 -> {
                        val anchor = ops.anchor
                        anchor.cachedX = null
                        val content = ops.text.content
                        if (content.length > 0) {
                            if (ops.isLtr()) {
                                anchor.cachedX = null
                                if (content.length > 0) {
                                    val target = ops.wordOffsetBefore()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        ops.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                anchor.cachedX = null
                                if (content.length > 0) {
                                    val target = ops.wordOffsetAfter()
                                    if (target != null) {
                                        val offset = target.toInt()
                                        ops.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        ops.extendSelection()
                    }

                    37 -> {
                        ops.movePreviousParagraph()
                        ops.extendSelection()
                    }

                    38 -> {
                        ops.moveNextParagraph()
                        ops.extendSelection()
                    }

                    39 -> {
                        ops.moveLineStart()
                        ops.extendSelection()
                    }

                    40 -> {
                        ops.moveLineEnd()
                        ops.extendSelection()
                    }

                    41 -> {
                        ops.anchor.cachedX = null
                        if (ops.text.content.length > 0) {
                            if (ops.isLtr()) {
                                ops.moveLineStart()
                            } else {
                                ops.moveLineEnd()
                            }
                        }
                        ops.extendSelection()
                    }

                    42 -> {
                        ops.anchor.cachedX = null
                        if (ops.text.content.length > 0) {
                            if (ops.isLtr()) {
                                ops.moveLineEnd()
                            } else {
                                ops.moveLineStart()
                            }
                        }
                        ops.extendSelection()
                    }

                    43 -> {
                        ops.anchor.cachedX = null
                        if (ops.text.content.length > 0) {
                            val current = ops.selection
                            // lower half of the packed selection
                            val end = (0xffffffffL and current).toInt()
                            ops.setSelection(end, end)
                        }
                    }

                    44 -> {
                        // Enter inserts a newline in a multi-line field. In a single-line field it
                        // performs the IME action instead and records whether that action reported
                        // success.
                        if (!handler.singleLine) {
                            handler.apply(ListFactory.singletonList(CommitTextCommand("\n", 1)))
                        } else {
                            val ime = handler.fieldState.imeHandler
                            val action = handler.imeAction
                            handled.element = ime.options.actions.perform(action)
                        }
                    }

                    45 -> {
                        // Tab inserts a tab character only in a multi-line field. A single-line
                        // field reports it as not handled.
                        if (!handler.singleLine) {
                            handler.apply(ListFactory.singletonList(CommitTextCommand("\t", 1)))
                        } else {
                            handled.element = false
                        }
                    }

                    46 -> {
                        // undo
                        handler.undoHistory?.record(TextValue.copyWith(ops.baseValue, ops.text, ops.selection, 4))
                        val history = handler.undoHistory
                        if (history != null) {
                            var restored: TextValue? = null
                            val top = history.undoStack
                            if (top != null) {
                                val previous = top.next as StackNode?
                                if (previous != null) {
                                    history.undoStack = previous
                                    history.storedChars -= (top.value as TextValue).text.content.length
                                    val current = top.value as TextValue
                                    val redo = history.redoStack
                                    history.redoStack = StackNode(9, redo, current)
                                    restored = previous.value as TextValue
                                }
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }

                    47 -> {
                        // redo
                        val history = handler.undoHistory
                        if (history != null) {
                            var restored: TextValue? = null
                            val top = history.redoStack
                            if (top != null) {
                                history.redoStack = top.next as StackNode?
                                val value = top.value as TextValue
                                val undo = history.undoStack
                                history.undoStack = StackNode(9, undo, value)
                                val stored = history.storedChars
                                history.storedChars = value.text.content.length + stored
                                restored = top.value as TextValue
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored)
                            }
                        }
                    }

                    else -> {
                        // An ordinal outside 0 to 48 reaches this call, and invoke then returns
                        // null rather than Unit.
                        Failures.unreachable()
                        return null
                    }
                }
                // Every handled command returns Unit, including the no-ops and commands that
                // changed nothing.
                UnitValue
            }

            // Branch 21 builds the text context menu and passes p1 as the builder.
            21 -> buildContextMenu(p1)

            // Branch 22 runs as an effect that registers a bank-account collection launcher with
            // the owner's activity result registry and stores it in viewModel.J. With
            // instantDebits set, the instant-debits contract key is used; otherwise the standard
            // key is used. It returns a DisposeAction holding the view state and the view model.
            22 -> {
                val viewModel = payload as com.stripe.android.paymentsheet.paymentdatacollection.ach.f
                val owner = helper as ResultRegistryOwner
                val viewState = extra as ViewStateHolder
                p1 as EffectScope
                val args = viewModel.g_2
                val instantDebits = args.instantDebits
                val surface = args.hostedSurface
                val launcher: BankAccountLauncher
                if (instantDebits) {
                    val linkMode = args.linkMode
                    val resultHandler = FormResultHandler(viewModel, 12)
                    val resultLauncher = owner.activityResultRegistry.register(
                        "CollectBankAccountForInstantDebitsLauncher",
                        CollectBankAccountContract(),
                        ResultCallbackAdapter(resultHandler, 1)
                    )
                    launcher = InstantDebitsLauncher(resultLauncher, linkMode, surface)
                } else {
                    val resultHandler = FormResultHandler(viewModel, 13)
                    val resultLauncher = owner.activityResultRegistry.register(
                        "CollectBankAccountLauncher",
                        CollectBankAccountContract(),
                        BankAccountResultCallback(resultHandler, 0)
                    )
                    // the full flow is only available when the financial connections SDK is present
                    val mode = try {
                        Class.forName("com.stripe.android.financialconnections.FinancialConnectionsSheet")
                        ConnectionsMode.Full
                    } catch (e: Exception) {
                        ConnectionsMode.Lite
                    }
                    launcher = StandardBankAccountLauncher(resultLauncher, mode, surface)
                }
                viewModel.J = launcher
                DisposeAction(16, viewState, viewModel)
            }

            // Branch 23 calls exactly one of the three callbacks, matching the outcome type. Any
            // other outcome type reaches the unreachable call, and invoke returns null.
            23 -> {
                val onCompleted = payload as VoidCallback
                val onCanceled = helper as VoidCallback
                val onFailed = extra as VoidCallback
                val outcome = p1 as PendingOutcome
                if (outcome is CompletedOutcome) {
                    onCompleted.invoke()
                } else if (outcome is CanceledOutcome) {
                    onCanceled.invoke()
                } else {
                    if (outcome !is FailedOutcome) {
                        Failures.unreachable()
                        return null
                    }
                    onFailed.invoke()
                }
                UnitValue
            }

            else -> {
                // Fallback for every selector not listed above. The activity result is handed to
                // onResult synchronously, and only then is a coroutine launched in the scope to
                // run onComplete.
                val onResult = payload as Function1<Any?, Any?>
                val scope = helper as TaskScope
                val onComplete = extra as Function1<Any?, Any?>
                val result = p1 as ActivityResultValue
                onResult.invoke(result)
                Coroutines.launch(scope, null, ResultTask(onComplete, null, 2), 3)
                UnitValue
            }
        }
    }

    /**
     * Builds the standard text context menu into the builder's primary queue, bracketed by the
     * same separator instance at both ends. Cut, Copy, Paste and Select All are added in that
     * order, then Autofill on API 26 and above. Each item is shown according to the manager's
     * value at the moment the menu is built. Clipboard actions run through ScopedLauncher in the
     * given scope, and the launchers and click handlers are created even for items left out.
     */
    private fun buildContextMenu(arg: Any?): Any {
        val manager = payload as ConfirmCallback
        val scope = helper as TaskScope
        val context = extra as Context
        val builder = arg as DualQueue
        val items = builder.primaryQueue
        val separator = MenuSeparator.INSTANCE
        items.add(separator)

        // Cut requires a non-empty selection, an editable field and an available clipboard.
        val canCut = !TextRanges.isCollapsed(manager.currentValue().selection) &&
            manager.isEditable() && manager.clipboard != null
        val cutLauncher = ScopedLauncher(scope, ClipboardTask(manager, null, 1))
        val cutResources: Resources = context.resources
        val cutClick = MenuClickHandler(3, cutLauncher, null)
        if (canCut) {
            val key: Any? = MenuItemKeys.CUT
            val label = cutResources.getString(android.R.string.cut)
            items.add(ContextMenuEntry(key, label, android.R.attr.actionModeCutDrawable, cutClick))
        }

        // Copy skips the editable check, so a read-only field with a selection still offers it.
        val canCopy = !TextRanges.isCollapsed(manager.currentValue().selection) && manager.clipboard != null
        val copyLauncher = ScopedLauncher(scope, ClipboardTask(manager, null, 2))
        val copyResources: Resources = context.resources
        val copyClick = MenuClickHandler(3, copyLauncher, null)
        if (canCopy) {
            val key: Any? = MenuItemKeys.COPY
            val label = copyResources.getString(android.R.string.copy)
            items.add(ContextMenuEntry(key, label, android.R.attr.actionModeCopyDrawable, copyClick))
        }

        // Paste additionally requires the hasClipContent state to hold true when the menu is
        // built.
        val canPaste = manager.isEditable() &&
            ((manager.hasClipContent as SnapshotState).value as Boolean) &&
            manager.clipboard != null
        val pasteLauncher = ScopedLauncher(scope, ClipboardTask(manager, null, 3))
        val pasteResources: Resources = context.resources
        val pasteClick = MenuClickHandler(3, pasteLauncher, null)
        if (canPaste) {
            val key: Any? = MenuItemKeys.PASTE
            val label = pasteResources.getString(android.R.string.paste)
            items.add(ContextMenuEntry(key, label, android.R.attr.actionModePasteDrawable, pasteClick))
        }

        // Select All is hidden when the selection already covers the whole text. For text of
        // length 10 with selection 0..10 both values are 10; empty text with a collapsed cursor
        // gives 0 == 0 and also hides it.
        val canSelectAll = TextRanges.length(manager.currentValue().selection) !=
            manager.currentValue().text.content.length
        val selectAllFirst = SelectionAction(manager, 0)
        val selectAllSecond = SelectionAction(manager, 1)
        val selectAllResources: Resources = context.resources
        // This click handler receives two actions, SelectionAction(manager, 1) and
        // SelectionAction(manager, 0). The other items pass a single action and null.
        val selectAllClick = MenuClickHandler(3, selectAllSecond, selectAllFirst)
        if (canSelectAll) {
            val key: Any? = MenuItemKeys.SELECT_ALL
            val label = selectAllResources.getString(android.R.string.selectAll)
            items.add(ContextMenuEntry(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
        }

        // autofill needs API 26
        if (Build.VERSION.SDK_INT >= 26) {
            val kind = MenuItemKind.Autofill
            // Autofill is offered only in an editable field with nothing selected.
            val canAutofill = manager.isEditable() && TextRanges.isCollapsed(manager.currentValue().selection)
            val autofillAction = SelectionAction(manager, 2)
            val autofillResources: Resources = context.resources
            val autofillClick = MenuClickHandler(3, autofillAction, null)
            if (canAutofill) {
                val key: Any? = kind.key
                val label = autofillResources.getString(kind.titleRes)
                val icon = kind.iconAttr
                items.add(ContextMenuEntry(key, label, icon, autofillClick))
            }
        }
        // The closing separator is the same instance added at the start.
        items.add(separator)
        return UnitValue
    }
}
