/*
 * Composable helpers, view-background setters and plain string utilities. showSimpleDialog and
 * DrawSelectableItem follow the Compose restart-group pattern: they fold per-parameter change bits
 * into a dirty mask and skip their body when nothing changed. They also cache objects with
 * rememberedValue/updateRememberedValue and register a restart lambda that reruns them with the
 * same arguments. rememberAnimatedState builds and remembers a BottomSheetSwipeController from a
 * swipe state and keyboard visibility. The background setters configure a drawable and install it
 * on a View, and parseUInt, parseULong and lenientFormat are pure functions with no shared state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

@file:JvmName("ComposeDialogs")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import kotlin.Unit
import androidx.compose.ui.Modifier as BaseModifier
import androidx.compose.animation.core.tween
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import androidx.compose.ui.text.style.ResolvedTextDirection as HandleDirection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as SelectionController
import androidx.compose.foundation.text.TextDragObserver as DragObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.ensureActive

/**
 * Shows an alert dialog with a confirm button, a dismiss button, a title and an optional subtitle
 * as its text. composer and changed are the Compose calling-convention parameters: changed holds a
 * 3-bit state per argument starting at bit 1, and bit 0 forces recomposition.
 */
fun showSimpleDialog(
    title: String,
    subtitle: String?,
    message: String,
    dismissLabel: String,
    enabled: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    val b = composer as UiComposerImpl
    b.startRestartGroup(-165056289)
    var dirty: Int
    // When the caller left a parameter's slot undetermined (zero), the composer compares it with
    // the previous value and records 4 for different or 2 for same. Later parameters use the same
    // pair shifted left by 3 each time, so subtitle gives 32 or 16.
    if ((changed and 6) == 0) {
        dirty = (if (b.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (b.changed(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (b.changed(message)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (b.changed(dismissLabel)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (b.changed(enabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (b.changedInstance(onConfirm)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (b.changedInstance(onDismiss)) 1048576 else 524288)
    }
    // The mask keeps bit 0 and the low bit of each of the seven slots. It equals 599186 only when
    // every slot reports same or static and no forced recompose is requested, and then the body is
    // skipped. Example: seven unchanged arguments put 2, 16, 128, 1024, 8192, 65536 and 524288
    // into dirty, which sum to 599186.
    if (b.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
        val modifier = UiElements.testTag(BaseModifier, "simple_dialog")
        val text: ComposableBlock?
        if (subtitle == null) {
            b.startReplaceGroup(546124885)
            b.endReplaceGroup()
            text = null
        } else {
            b.startReplaceGroup(546124886)
            text = ComposableBlocks.create(2117845617, TextBlock(subtitle, 8), b)
            b.endReplaceGroup()
        }
        // True only when onDismiss's slot (bits 19 to 21) holds the different value. The dismiss
        // callback is therefore rebuilt when onDismiss changes, or on first composition while the
        // slot is still EMPTY.
        val dismissChanged = (dirty and 0x380000) == 1048576
        var onDismissRequest = b.rememberedValue()
        if (dismissChanged || onDismissRequest === ComposerSentinel.EMPTY) {
            onDismissRequest = CallbackWrapper(onDismiss, 13)
            b.updateRememberedValue(onDismissRequest)
        }
        // The confirm button, dismiss button and title are wrapped in fresh composable blocks each
        // time the body runs; here only the dismiss-request callback is remembered.
        UiElements.alertDialog(
            onDismissRequest as () -> Unit,
            ComposableBlocks.create(358900007, ConfirmButtonBlock(onConfirm, message, enabled), b),
            modifier,
            ComposableBlocks.create(378441129, LabeledButtonBlock(4, onDismiss, dismissLabel), b),
            ComposableBlocks.create(388211690, TextBlock(title, 9), b),
            text,
            null,
            0L,
            0L,
            null,
            b,
            28080,
            960,
        )
    } else {
        // Nothing changed, so the previous output of this group is kept as it is.
        b.skipToGroupEnd()
    }
    // The registered lambda reruns this function with the original arguments. Setting bit 0 of
    // changed makes dirty and 1 nonzero, so shouldExecute runs the body on that rerun.
    val scope = b.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> showSimpleDialog(
            title, subtitle, message, dismissLabel, enabled, onConfirm, onDismiss, c, updateChangedFlags(changed or 1)
        ) }
    }
}

/**
 * Draws one text-field selection handle. selected picks the selection start (true) or end (false),
 * action is the text direction handed to the handle, and onEvent is the selection manager
 * supplying drag handling, handle position and text layout.
 */
fun DrawSelectableItem(
    selected: Boolean,
    action: HandleDirection,
    onEvent: SelectionController,
    composer: UiComposer,
    changed: Int,
) {
    val b = composer as UiComposerImpl
    b.startRestartGroup(-1344558920)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (b.changed(selected)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (b.changed(action.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (b.changedInstance(onEvent)) 256 else 128)
    }
    // Skips unless one of the three slots reports a change or a forced recompose; 146 is 2 + 16 +
    // 128, meaning all three arguments are the same.
    if (b.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val selectedBits = dirty and 0xe
        val empty = ComposerSentinel.EMPTY
        // selectedBits == 4 means selected's slot says different, so the drag observer is rebuilt
        // when selected flips or onEvent changes. rememberedValue reads slots in call order, so
        // these remember steps must keep their order between compositions.
        val observerChanged = (selectedBits == 4) or b.changed(onEvent)
        var observer = b.rememberedValue()
        if (observerChanged || observer === empty) {
            observer = onEvent.handleDragObserver(selected)
            b.updateRememberedValue(observer)
        }
        val boundsCallback = observer as DragObserver
        val providerChanged = (selectedBits == 4) or b.changedInstance(onEvent)
        var provider = b.rememberedValue()
        if (providerChanged || provider === empty) {
            // The provider asks onEvent for the handle position each time it is invoked, rather
            // than capturing a position now.
            provider = OffsetProvider { onEvent.getHandlePosition(selected) }
            b.updateRememberedValue(provider)
        }
        val offsetProvider = provider as OffsetProvider
        val reversed = onEvent.value.selection.reversed
        // Packed range: start in the high 32 bits, end in the low 32 bits
        val offset = if (selected) onEvent.value.selection.start else onEvent.value.selection.end
        val layoutHolder = onEvent.state
        // Handle height in pixels is the height of the text line holding the offset. It stays 0
        // when there is no layout state or result, the offset is negative, the text is empty, or
        // the offset lies past that line's end. Example: a line with top 40 and bottom 64 gives
        // 24.
        var pxTL = 0.0f
        if (layoutHolder != null) {
            val resultHolder = layoutHolder.layoutResult
            if (resultHolder != null) {
                val layout = resultHolder.value
                if (offset >= 0) {
                    if (layout.layoutInput.text.length != 0) {
                        val line = layout.getLineForOffset(offset)
                        if (offset <= layout.getLineEnd(line, false)) {
                            pxTL = layout.getLineBottom(line) - layout.getLineTop(line)
                        }
                    }
                }
            }
        }
        // A new pointer handler is remembered whenever the observer instance changes, so the
        // handler always drives the current observer.
        val handlerChanged = b.changedInstance(boundsCallback)
        var handler = b.rememberedValue()
        if (handlerChanged || handler === empty) {
            handler = PointerInputEventHandler { detectDownAndDragGesturesWithObserver(boundsCallback) }
            b.updateRememberedValue(handler)
        }
        val pointerHandler = handler as PointerInputEventHandler
        // The last argument moves selected and action from bits 1–6 of dirty to bits 4–9, matching
        // their places as the second and third parameters of selectionHandle. 0x3f0 keeps only
        // those six bits, which leaves offsetProvider's slot undetermined.
        UiHelpers.selectionHandle(
            offsetProvider,
            selected,
            action,
            reversed,
            0L,
            pxTL,
            BaseModifier.pointerInput(boundsCallback, null, pointerHandler),
            b,
            (dirty shl 3) and 0x3f0
        )
    } else {
        b.skipToGroupEnd()
    }
    val scope = b.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DrawSelectableItem(selected, action, onEvent, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Runs block at most times times, checking predicate before each attempt and stopping as soon as
 * it returns true. A times of zero or less runs nothing, and predicate must return a Boolean
 * because its result is cast.
 */
suspend fun repeatUntil(times: Int, predicate: () -> Any?, block: suspend () -> Unit) {
    var attempt = 0
    while (attempt < times && !(predicate.invoke() as Boolean)) {
        try {
            block()
        } catch (e: CancellationException) {
            coroutineContext.ensureActive()
        }
        attempt++
    }
}

/**
 * Builds a BottomSheetSwipeController from a remembered swipe state and the current keyboard
 * visibility. flags follows the default-argument convention, where bit 2 marks animator as not
 * supplied.
 */
fun rememberAnimatedState(
    animator: Function1<Any?, Any?>?,
    composer: UiComposer,
    flags: Int,
): BottomSheetSwipeController {
    var animatorFunction = animator
    val empty = ComposerSentinel.EMPTY
    // When the default applies, an always-true function is remembered once and used as animator,
    // so the same instance is passed on every recomposition.
    if ((flags and 2) != 0) {
        val composerImpl = composer as UiComposerImpl
        var remembered = composerImpl.rememberedValue()
        if (remembered === empty) {
            remembered = { _: Any? -> true }
            composerImpl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        animatorFunction = remembered as Function1<Any?, Any?>
    }
    val repeatState = SwipeStates.rememberState(tween<Float>(), animatorFunction, composer, 3120, 0)
    val keyboardInsets = UiHelpers.imeInsets(composer)
    val b = composer as UiComposerImpl
    val density = b.consume(LocalDensity)
    // The keyboard counts as shown while the IME bottom inset, measured with the current density,
    // is above 0 pixels.
    val urgframe = UiHelpers.rememberUpdated(keyboardInsets.getBottom(density) > 0, b)
    val keyboardController = b.consume(LocalSoftwareKeyboardController)
    // The environment pair and the controller are built only on first composition, while their
    // slots are EMPTY. Later keyboardController values are not passed in, and every later call
    // returns the same controller instance.
    var environment = b.rememberedValue()
    if (environment === empty) {
        environment = UiHelpers.keyboardPair(keyboardController, urgframe)
        b.updateRememberedValue(environment)
    }
    val key = environment as FirstSecondPair
    var state = b.rememberedValue()
    if (state === empty) {
        state = BottomSheetSwipeController(repeatState, key)
        b.updateRememberedValue(state)
    }
    return state as BottomSheetSwipeController
}

/**
 * Installs a drawable whose four radii all equal radius pixels, with a fill color resolved from a
 * color resource, style 2 and the given stroke width. A null context falls back to
 * AppGlobals.context.
 */
fun setRoundedBackground(
    context: Activity?,
    view: View,
    @ColorRes color: Int,
    strokeWidth: Int,
    radius: Int,
) {
    val resolvedContext = context ?: AppGlobals.context
    val drawable = TabBackgroundDrawable()
    val radiusF: Float = radius.toFloat()
    drawable.radii = floatArrayOf(
        radiusF,
        radiusF,
        radiusF,
        radiusF
    )
    // Invalidated after the radii and again after the paint settings, so each change triggers a
    // redraw.
    drawable.invalidateSelf()
    drawable.setColor(resolvedContext.getResources().getColor(color))
    drawable.setStyle(2)
    drawable.strokeWidth = strokeWidth.toFloat()
    drawable.invalidateSelf()
    view.setBackground(drawable)
}

/**
 * Installs a RoundButtonDrawable painted with the colorId resource, resolved through context, or
 * through AppGlobals.context when context is null.
 */
fun setSolidBackground(context: Context?, view: View, @ColorRes colorId: Int) {
    val resolvedContext = context ?: AppGlobals.context
    val buttonDrawable = RoundButtonDrawable()
    val colorStateList = resolvedContext.getResources().getColor(colorId)
    buttonDrawable.paint.setColor(colorStateList)
    buttonDrawable.invalidateSelf()
    view.setBackground(buttonDrawable)
}

/**
 * Same as setSolidBackground but takes an already resolved color int, so no context is needed.
 */
fun setSolidColorBackground(
    @ColorInt color: Int,
    view: View,
) {
    view.setBackground(RoundButtonDrawable().apply {
        paint.setColor(color)
        invalidateSelf()
    })
}

/**
 * Installs a style 1 TabBackgroundDrawable whose four radii all equal borderWidthDp converted to
 * pixels, colored from the borderColor resource.
 */
fun setRoundedBorder(
    activity: Activity?,
    view: View,
    @ColorRes borderColor: Int,
    borderWidthDp: Int,
) {
    val context = activity ?: AppGlobals.context

    val density: Float = context.getResources().getDisplayMetrics().density
    // Adding 0.5 before truncation rounds to the nearest pixel: 2 dp at density 2.75 gives 5.5 +
    // 0.5 = 6 px. Negative widths truncate toward zero instead.
    val borderWidthPx = (borderWidthDp * density + 0.5f).toInt()

    view.setBackground(TabBackgroundDrawable().apply {
        radii = floatArrayOf(
            borderWidthPx.toFloat(),
            borderWidthPx.toFloat(),
            borderWidthPx.toFloat(),
            borderWidthPx.toFloat(),
        )
        invalidateSelf()
        setColor(context.getResources().getColor(borderColor))
        setStyle(1)
    })
}

/**
 * Same as setRoundedBorder but takes a resolved color int; the context is used only for display
 * density.
 */
fun setRoundedBorderColor(
    context: Context?,
    view: View,
    @ColorInt borderColor: Int,
    borderWidthDp: Int,
) {

    val density: Float = (context ?: AppGlobals.context).getResources().getDisplayMetrics().density
    val paint = (borderWidthDp * density + 0.5f).toInt()

    view.setBackground(TabBackgroundDrawable().apply {
        radii = floatArrayOf(
            paint.toFloat(),
            paint.toFloat(),
            paint.toFloat(),
            paint.toFloat(),
        )
        invalidateSelf()
        setColor(borderColor)
        setStyle(1)
    })
}

/**
 * Parses a base-10 unsigned 32-bit number with an optional leading '+'. It returns null for empty
 * input, a lone '+', any other leading character below '0' such as '-', a non-digit, or a value
 * above 4294967295. Character.digit also accepts non-ASCII Unicode digits.
 */
fun parseUInt(param: String): UInt? {
    kotlin.text.checkRadix(10)
    val length = param.length
    if (length == 0) {
        return null
    }
    var result = 0
    val firstChar = param[0]
    var index: Int
    if (firstChar < '0') {
        index = 1
        if (length == 1 || firstChar != '+') {
            return null
        }
    } else {
        index = 0
    }
    // Unsigned comparisons are done by flipping the sign bit
    var limit = 119304647
    while (index < length) {
        val digit = Character.digit(param[index].code, 10)
        if (digit < 0) {
            return null
        }
        val biased = result xor Int.MIN_VALUE
        if (biased > (limit xor Int.MIN_VALUE)) {
            if (limit != 119304647) {
                return null
            }
            limit = ((-1L and 0xffffffffL) / (0xffffffffL and 10L)).toInt()
            if (biased > (limit xor Int.MIN_VALUE)) {
                return null
            }
        }
        val previous = result * 10
        result = digit + previous
        // Catches the final wraparound. For "4294967296", previous is 4294967290 and adding 6
        // wraps to 0, which compares unsigned below previous, so null is returned.
        if ((result xor Int.MIN_VALUE) < (previous xor Int.MIN_VALUE)) {
            return null
        }
        index++
    }
    return result.toUInt()
}

/**
 * Same scheme as parseUInt for unsigned 64-bit values, with the same rejections and an upper bound
 * of 18446744073709551615.
 */
fun parseULong(param: String): ULong? {
    kotlin.text.checkRadix(10)
    val length = param.length
    if (length == 0) {
        return null
    }
    val firstChar = param[0]
    var index: Int
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') {
            return null
        }
        index = 1
    } else {
        index = 0
    }
    val radix = 10L
    var result = 0L
    // Unsigned comparisons are done by flipping the sign bit
    var limit = 512409557603043100L
    while (index < length) {
        val digit = Character.digit(param[index].code, 10)
        if (digit < 0) {
            return null
        }
        val biased = result xor Long.MIN_VALUE
        if (biased > (limit xor Long.MIN_VALUE)) {
            if (limit != 512409557603043100L) {
                return null
            }
            if (radix < 0L) {
                limit = if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) 0L else 1L
            } else {
                // Divides 2^64 - 1 by 10 without ULong. (Long.MAX_VALUE / 10) shl 1 gives
                // 1844674407370955160; the remainder 18446744073709551615 - 18446744073709551600 =
                // 15 is at least 10, so one is added, giving 1844674407370955161.
                val quotient = (Long.MAX_VALUE / radix) shl 1
                limit = quotient +
                    (if (((-1L - quotient * radix) xor Long.MIN_VALUE) >= (radix xor Long.MIN_VALUE)) 1 else 0)
            }
            if (biased > (limit xor Long.MIN_VALUE)) {
                return null
            }
        }
        val previous = result * radix
        result = (digit.toLong() and 0xffffffffL) + previous
        if ((result xor Long.MIN_VALUE) < (previous xor Long.MIN_VALUE)) {
            return null
        }
        index++
    }
    return result.toULong()
}

/**
 * Replaces each %s in template, left to right, with the next argument's string form; surplus
 * placeholders stay in the output as a literal %s. Example: ("a %s b", 1, 2) gives "a 1 b [2]",
 * and ("%s-%s", 1) gives "1-%s".
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val newArgs = args as Array<Any?>
    // Each argument is turned into a string first, in the args array itself, so a failing toString
    // is handled before any output is built.
    for (index in newArgs.indices) {
        newArgs[index] = newArgs[index].toStringSafely()
    }
    // The capacity assumes 16 characters per argument; the builder grows if that is too small.
    var builder = StringBuilder(template.length + 16 * newArgs.size)
    var templateStart = 0
    var i = 0
    while (i < newArgs.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(newArgs[i++])
        templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < newArgs.size) {
        builder.append(" [")
        builder.append(newArgs[i++])
        while (i < newArgs.size) {
            builder.append(", ")
            builder.append(newArgs[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}

/**
 * Returns "null" for null and otherwise toString. If toString throws an Exception, the failure is
 * logged at WARNING with the exception attached, and a marker of the form
 * <ClassName@hexIdentityHash threw ExceptionClassName> is returned instead.
 */
private fun Any?.toStringSafely(): String {
    if (this == null) {
        return "null"
    }

    return try {
        toString()
    } catch (e: Exception) {
        val objectToString =
            this.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(this))

        val logger = Logger.getLogger("com.google.common.base.Strings")

        logger.logp(
            Level.WARNING,
            "com.google.common.base.Strings",
            "lenientToString",
            "Exception during lenientFormat for $objectToString",
            e
        )

        "<$objectToString threw ${e.javaClass.name}>"
    }
}
