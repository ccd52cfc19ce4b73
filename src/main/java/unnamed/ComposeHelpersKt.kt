/*
 * Top-level helpers of four kinds: map builders that size LinkedHashMaps from an expected count
 * and shrink small results to empty or singleton maps; composable functions written directly
 * against Composer; accessibility and semantics walkers; and request helpers that turn an executor
 * response into a Result or an exception. Every composable here follows the same sequence: start a
 * restart group, fold the caller's changed bits with the composer's own comparisons into a dirty
 * mask, run the body or skip to the group end, then end the group and register a lambda that calls
 * the same function again with the force bit set. The request helpers share one path: a thrown
 * executor failure goes through wrapExecutionFailure, an error response goes through
 * toRequestError, and otherwise the body is used.
 */
@file:JvmName("ComposeHelpersKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.stripe.android.core.StripeError
import com.stripe.android.core.model.StripeModel
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import com.stripe.android.paymentsheet.addresselement.AddressLauncher
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import kotlin.reflect.KClass
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.Modifier as ModifierSource
import androidx.compose.runtime.ScopeUpdateScope as ScopeUpdate
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.foundation.layout.Arrangement as Arrangements
import kotlin.Unit
import kotlin.Result
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.runtime.Composer as ComposerHandleImpl
import com.stripe.android.uicore.elements.IdentifierSpec as FormFieldId
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.lifecycle.viewmodel.CreationExtras.Key


import androidx.compose.runtime.internal.ComposableLambda as ComposableLambdaHolder
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.animation.core.AnimationVector1D as FloatVector1
import androidx.compose.animation.core.Animatable as AnimatedValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.gestures.Orientation as ScrollOrientation
import androidx.compose.ui.unit.Density as DensityInfo
import com.stripe.android.core.networking.StripeNetworkClient as BatchProcessor
import androidx.activity.OnBackPressedDispatcher as BackDispatcher
import androidx.activity.OnBackPressedCallback as BackCallback
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import androidx.lifecycle.HasDefaultViewModelProviderFactory as DefaultExtrasProvider
import androidx.compose.ui.focus.FocusRequester as FocusRequestHandle
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.semantics.Role as RoleValue
import androidx.compose.ui.semantics.AccessibilityAction as AccessibilityActionValue
import androidx.compose.ui.semantics.ScrollAxisRange as ScrollRange
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat as DispatchHolder
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat as AccessibilityActionEntry
import com.stripe.android.core.networking.StripeRequest as OutgoingRequest
import com.stripe.android.core.exception.APIException as RequestFailedException
import com.stripe.android.core.exception.APIConnectionException as RequestExecutionException
import com.stripe.android.core.exception.StripeException as LocalException
import com.stripe.android.core.exception.APIException as WrappedLocalException
import androidx.compose.animation.core.AnimationVector2D as FloatVector2
import androidx.compose.animation.core.AnimationVector3D as FloatVector3
import androidx.compose.animation.core.AnimationVector4D as FloatVector4


import androidx.compose.ui.focus.FocusManager as ActionSink
import androidx.compose.ui.focus.FocusManager as ActionSinkImpl
import androidx.compose.ui.semantics.SemanticsNode as SemanticsNodeBase
import unnamed.NodeUpdater
import unnamed.UiNodeSetters
import unnamed.Failures
import com.stripe.android.uicore.StripeColors as ThemeColors
import androidx.compose.material.Typography as TypographySet
import androidx.compose.material.Colors as ColorPalette
import com.stripe.android.uicore.elements.FieldError as SectionLabel
import com.stripe.android.uicore.elements.TextFieldController as InputFieldController
import com.stripe.android.uicore.elements.PhoneNumberController as SelectionController
import androidx.compose.runtime.saveable.SaveableStateHolder as SaveableStateOwner
import java.lang.ref.WeakReference as HolderReference


/**
 * Eight shared animation vectors, one per width from one to four dimensions, with every component
 * set to positive infinity here and negative infinity in the next four; being single shared
 * instances, any write into one is seen by every reader.
 */
@JvmField
val positiveInfiniteUnit = FloatVector1(Float.POSITIVE_INFINITY)
@JvmField
val positiveInfinitePair = FloatVector2(
    Float.POSITIVE_INFINITY,
    Float.POSITIVE_INFINITY
)
@JvmField
val positiveInfiniteTriple = FloatVector3(
    Float.POSITIVE_INFINITY,
    Float.POSITIVE_INFINITY,
    Float.POSITIVE_INFINITY
)
@JvmField
val positiveInfiniteQuad = FloatVector4(
    Float.POSITIVE_INFINITY,
    Float.POSITIVE_INFINITY,
    Float.POSITIVE_INFINITY,
    Float.POSITIVE_INFINITY
)
/**
 * Negative counterparts of the four vectors above, in the same order of widths.
 */
@JvmField
val negativeInfiniteUnit = FloatVector1(Float.NEGATIVE_INFINITY)
@JvmField
val negativeInfinitePair = FloatVector2(
    Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY
)
@JvmField
val negativeInfiniteTriple = FloatVector3(
    Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY
)
@JvmField
val negativeInfiniteQuad = FloatVector4(
    Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY,
    Float.NEGATIVE_INFINITY
)
/**
 * Built once when the class loads, with tracking turned off, so unlike rememberComposableLambda
 * this instance is not tied to any composer position or remembered slot.
 */
@JvmField
val defaultMeasureCache = composableLambdaInstance(1040730440, false, IndexedComposableBody(15))
@JvmField
val defaultRouter = IndexedProvider(14)
@JvmField
val emptyDispatcher = IndexedFactory(1)
@JvmField
val defaultDispatcher = IndexedFactory(15)
/**
 * State set used by fixColorStateList: a color lookup with this array asks for the color a view
 * shows while both enabled and pressed.
 */
@JvmField
val stateEnabledPressedAttrs = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed)
/**
 * Five distinct identity objects; because each is a separate instance, synchronizing on one never
 * blocks code holding another.
 */
@JvmField
val firstLock = Any()
@JvmField
val secondLock = Any()
@JvmField
val thirdLock = Any()
@JvmField
val fourthLock = Any()
@JvmField
val fifthLock = Any()

/**
 * Reads the current configuration on every access, so the answer follows configuration changes
 * without caching.
 */
public val Context.isLargeScreen: Boolean
    get() {
        val screenLayout = resources.configuration.screenLayout
        // Keeps only the size bits of screenLayout; the same field also carries long,
        // layout-direction and round flags that would distort the comparison.
        val screenLayoutSize = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // LARGE and XLARGE both pass, since the XLARGE size constant is numerically above LARGE;
        // SMALL, NORMAL and UNDEFINED do not.
        return screenLayoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

/**
 * Builds the holder in stages so that one AdState instance can be handed both to the runner and to
 * the callback the runner receives, with the installer set before either exists. The runner's
 * scope combines the immediate main dispatcher, a default context element and a job created for
 * this holder alone.
 */
public fun createStateHolder(block: TwoArgFunction): AdState {
    val state = AdState()
    state.installer = Installer()
    val job = ScopeJob(null)
    val mainDispatcher = DispatchersHolder.main
    val immediate = MainDispatcherHolder.dispatcher.immediate
    val scope = ScopeFactory.create(CommonUtils.combine(immediate, ContextDefaults.defaultElement).plus(job))
    state.runner = AdStateRunner(state, block, scope, AdStateCallback(state, 16))
    return state
}

/**
 * Turns an expected entry count into a hash map capacity that holds that many entries under the
 * default 0.75 load factor without rehashing. Example: 10 gives 10 / 0.75 + 1 = 14.33, truncated
 * to 14; 2 gives 3; counts of 2^30 or more give Int.MAX_VALUE, and negative counts are passed
 * through unchanged.
 */
public fun mapCapacity(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    // Below three the division rule would give the same small numbers, so a plain plus one is
    // used.
    expectedSize < 3 -> expectedSize + 1
    // The float division is safe only below 2^30; above that the result would pass Int.MAX_VALUE,
    // which the else branch caps.
    expectedSize < 1073741824 -> ((expectedSize / 0.75F) + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

/**
 * With no pairs the shared empty map comes back, so the result is mutable only when at least one
 * pair was given. Otherwise entries keep argument order.
 */
public fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> {
    if (pairs.size > 0) {
        val map = LinkedHashMap<K, V>(mapCapacity(pairs.size))
        // A key that appears twice keeps the later pair's value but stays at the position of its
        // first appearance, as LinkedHashMap does on re-insertion.
        map.putPairs(pairs)
        return map
    }
    return emptyMap()
}

/**
 * Hashes the string's bytes in the platform default charset, so text outside ASCII can give
 * different digests on devices with different defaults. The result is lowercase hex, two
 * characters per digest byte, 32 characters for MD5.
 */
public fun String.md5Hex(): String{
    try {
        val md = MessageDigest.getInstance("MD5")
        md.update(this.toByteArray(Charset.defaultCharset()))
        val messageDigest = md.digest()
        val sb: StringBuilder = StringBuilder()
        for (aMessageDigest: Byte in messageDigest) {
            // Masking with 0xFF undoes sign extension: byte -1 becomes 255 and prints as "ff"
            // instead of "ffffffff".
            var h: String = Integer.toHexString(
                (0xFF and aMessageDigest.toInt()))
            // Pads single-digit values so every byte takes exactly two characters; byte 10 gives
            // "a" and then "0a".
            while (h.length < 2) h = "0$h"
            sb.append(h)
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return "";
}

/**
 * Calls setFlag with true and swallows IllegalArgumentException and IllegalStateException, so a
 * caller cannot tell whether the flag was set; any other exception propagates.
 */
public fun ActionSink.trySetFlag(flag: Int) {
    try {
        (this as ActionSinkImpl).setFlag(flag, true)
    } catch (e: IllegalArgumentException) {
        e.toString()
    } catch (e: IllegalStateException) {
        e.toString()
    }
}

/*
 * Returns a [LinkedHashMap] where keys and values are pairs of elements of the given array.
 *
 * The returned map preserves the entry iteration order of the original array.
 */
public fun <K, V> Array<out Pair<K, V>>.toMap(): LinkedHashMap<K, V> {
    // Unlike mapOf, an empty array still yields a fresh mutable LinkedHashMap rather than the
    // shared empty map.
    val map = LinkedHashMap<K, V>(mapCapacity(size))
    map.putPairs(this)
    return map
}

/**
 * The new element goes after the receiver's chain, so it sees the effects of every modifier
 * already on the receiver. The transform is cast without a check; a function expecting another
 * argument type fails only when invoked.
 */
public fun ModifierSource.withTransform(transform: Function1<*, *>): ModifierSource =
    then(FunctionModifierElement(transform as Function1<CallbackListener, Unit>))

/**
 * Returns the shared empty map for size 0 and an immutable singleton copy for size 1. Larger maps
 * come back as the receiver itself, not a copy, so later writes to the original show through the
 * result.
 */
public fun <K, V> LinkedHashMap<K, V>.toSingletonOrEmptyMap(): Map<K, V> {
    val size = size
    if (size != 0) {
        if (size != 1) {
            return this
        }
        val entry = entries.iterator().next()
        return java.util.Collections.singletonMap(entry.key, entry.value)
    }
    return emptyMap()
}

/**
 * Copies the receiver first, then adds the argument's entries; on a duplicate key the argument's
 * value wins while the receiver's iteration position is kept.
 */
public fun <K, V> Map<K, V>.plus(map: Map<K, V>): LinkedHashMap<K, V> = LinkedHashMap(this).also { it.putAll(map) }

/**
 * Works for any AbstractMap; each put overwrites, so the last pair for a key decides its value.
 */
public fun <K, V> java.util.AbstractMap<in K, in V>.putAllFrom(pairs: Iterable<Pair<K, V>>) {
    for ((key, value) in pairs) {
        put(key, value)
    }
}

/**
 * Same overwrite rule as putAllFrom, over an array instead of an iterable.
 */
public fun <K, V> HashMap<in K, in V>.putPairs(pairs: Array<out Pair<K, V>>) {
    for ((key, value) in pairs) {
        put(key, value)
    }
}

/**
 * Passes tracked as true, so the composer stores the lambda holder at the current position under
 * the given key and later compositions at that spot reuse the same holder with the new block,
 * instead of allocating one per recomposition.
 */
public fun rememberComposableLambda(
    key: Int,
    block: ComposableBody,
    composer: ComposerHandle,
): ComposableLambdaHolder {
    return composableLambda(composer, key, true, block)
}

/**
 * Uses equals rather than identity, so an equal but distinct scope also counts as no update; a
 * null new scope is always skipped.
 */
public fun shouldSkipUpdate(new: ScopeUpdate?, old: ScopeUpdate): Boolean {
    return new == null || new == old
}

/**
 * Returns the given list, or a transparent list when it is null.
 */
public fun fixColorStateList(colorStateList: ColorStateList?): ColorStateList{
    return if (colorStateList != null) {
        if (Build.VERSION.SDK_INT <= 27) {
            val defaultColor = colorStateList.defaultColor
            if (Color.alpha(defaultColor) == 0) {
                Color.alpha(colorStateList.getColorForState(stateEnabledPressedAttrs, 0))
            }
        }
        // A non-null list is returned as the same instance on every SDK level; only null input
        // produces a new list.
        colorStateList
    } else {
        ColorStateList.valueOf(Color.TRANSPARENT)
    }
}

/**
 * Collections are sized up front: empty gives the shared empty map, one pair gives an immutable
 * singleton, more give a LinkedHashMap in iteration order. Plain iterables have no known size, so
 * they are collected first and then shrunk by toSingletonOrEmptyMap.
 */
public fun <K, V> Iterable<Pair<K, V>>.toPairMap(): Map<K, V> {
    if (this is Collection) {
        val size = size
        if (size != 0) {
            if (size != 1) {
                val map = LinkedHashMap<K, V>(mapCapacity(size))
                map.putAllFrom(this)
                return map
            }
            // Lists are read by index to skip creating an iterator for the single element.
            val pair = if (this is List) this[0] else iterator().next()
            return java.util.Collections.singletonMap(pair.first, pair.second)
        }
        return emptyMap()
    }
    val map = LinkedHashMap<K, V>()
    map.putAllFrom(this)
    return map.toSingletonOrEmptyMap()
}

/**
 * Always returns a new map or the shared empty map, never the receiver: size 0 gives emptyMap,
 * size 1 an immutable singleton, and larger sizes an order-preserving copy.
 */
public fun <K, V> Map<K, V>.toOptimizedMap(): Map<K, V> {
    return when (size) {
        0 -> emptyMap()
        1 -> {
            val entry = entries.iterator().next()
            java.util.Collections.singletonMap(entry.key, entry.value)
        }
        else -> toLinkedMap()
    }
}

/**
 * Copies entries in the receiver's iteration order; the copy is independent of later changes to
 * the receiver.
 */
public fun <K, V> Map<K, V>.toLinkedMap(): LinkedHashMap<K, V> = LinkedHashMap(this)

// Walks the node's descendants and reports every visible node that can scroll.
public fun traverseSemantics(node: SemanticsNodeBase, depth: Int, callback: ScrollableNodeCallback) {
    // Depth-first search with an explicit stack: children are appended at the end and the last one
    // is popped first, so siblings are visited in reverse order. Nested scrollable nodes are
    // handled by recursion, which resets the stack for that subtree.
    val stack = mutableVectorOf<SemanticsNodeBase>()
    var children = node.children(false, false)
    while (true) {
        // On the first pass this pushes the root's children; after each break it pushes the
        // children of the last non-scrollable node found, so that node's subtree is explored
        // before its remaining siblings.
        stack.addAll(stack.size, children)
        while (true) {
            var size = stack.size
            if (size == 0) {
                return
            }
            // Turns the size into the index of the top element before removal.
            size--
            val current = stack.removeAt(size) as SemanticsNodeBase
            // A hidden node just falls through to the next pop; nothing under it is pushed, so its
            // whole subtree is skipped.
            val hidden = SharedHelpers.isNodeHidden(current)
            val config = current.config
            if (!hidden) {
                // Nodes carrying the excluded key are dropped together with their subtrees.
                if (config.contains(SemanticsKeys.excludedKey)) {
                    continue
                }
                // Any visible, non-excluded node is expected to have a coordinator; a node without
                // one stops the walk with an IllegalStateException instead of being skipped.
                val coordinator = current.findCoordinator()
                    ?: throw ExceptionFactory.illegalState("Expected semantics node to have a coordinator.")
                val bounds = RuntimeHelpers.toIntBounds(CoordinateUtils.bounds(coordinator, true))
                // Nodes with zero or negative width or height are skipped with their subtree.
                // Example: bounds left 10, right 10 give no width, so the node is ignored.
                if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                    val scrollAction = SharedExtensions.getOrNull(config, SemanticsActionKeys.scrollBy) as TwoArgFunction?
                    val scrollRange = SharedExtensions.getOrNull(config, SemanticsKeys.scrollRange) as ScrollRange?
                    if (scrollAction != null && scrollRange != null &&
                        (scrollRange.maxValue.invoke() as Number).toFloat() > 0.0f
                    ) {
                        // The reported depth counts scrollable ancestors plus one: a scrollable
                        // inside a scrollable under the starting node, entered with depth 0, is
                        // reported at 2.
                        val nextDepth = 1 + depth
                        callback.invoke(NodeElementInfo(current, nextDepth, bounds, coordinator))
                        // The callback fires before the recursion, so an outer scrollable is
                        // always reported before any scrollable nested in it; continue then moves
                        // on without pushing this node's children again.
                        traverseSemantics(current, nextDepth, callback)
                        continue
                    }
                    // A visible node that cannot scroll is not reported, but its children are
                    // searched.
                    children = current.children(false, false)
                    break
                }
            }
        }
    }
}

/**
 * Wraps the receiver without copying it; getValueOrThrow then asks the default function for any
 * key without a mapping instead of throwing.
 */
public fun <K : Enum<K>, V> EnumMap<K, V>.withDefaultDynamic(defaultValue: (K) -> V): Map<K, V> =
    EnumMapWithDefault(this, defaultValue)

/**
 * Starts an animatable float at the given value with a visibility threshold of 0.01, so an
 * animation counts as settled once it is within 0.01 of its target.
 */
public fun createSpringSpec(initialValue: Float): AnimatedValue<Float, FloatVector1> {
    return AnimatedValue(initialValue, SharedHelpers.floatConverter, 0.01f)
}

public fun renderErrorText(
    state: PageLoadErrorState,
    modifier: ModifierSource,
    composer: ComposerHandle,
    changed: Int,
) {
    // Each parameter owns a three-bit slot in changed: the first at bits 1 to 3, the second at
    // bits 4 to 6. A slot of zero means the caller knows nothing, so the composer is asked; a
    // changed value ORs in 4 or 32, a same value 2 or 16.
    val composerImpl = composer as ComposerHandleImpl
    composerImpl.startRestartGroup(1258453288)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    // Mask 0x13 keeps the force bit and the low bit of both slots. The body is skipped only when
    // the result is 18, that is, both values marked same and no forced run; otherwise the text is
    // composed.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val text = state.text
        AnnotatedTextComposables.text(
            StringResolver.formattedString(2131886724, arrayOf<Any>(text ?: ""), composerImpl),
            modifier,
            null,
            (composerImpl.consume(ThemeLocals.localThemeColors) as ThemeColors).textColor,
            (composerImpl.consume(TypographyLocals.localTypography) as TypographySet).bodyStyle,
            false,
            null,
            0,
            null,
            composerImpl,
            dirty and 0x70,
            484,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda calls this function again with the force bit set, so a recomposition
        // started by read state runs the body even if all inputs compare equal.
        scope.updateScope { c, _ -> renderErrorText(state, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

public fun renderFormField(
    enabled: Boolean,
    controller: FormElementController,
    id: FormFieldId,
    modifier: ModifierSource,
    composer: ComposerHandle,
    changed: Int,
) {
    val composerImpl = composer as ComposerHandleImpl
    composerImpl.startRestartGroup(-62236210)
    // Four parameters fill slots at 0x6, 0x30, 0x180 and 0xc00. The id's slot also has bit 0x200,
    // which selects instance comparison instead of equals comparison for it.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changed(enabled)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(controller)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val idChanged = if ((changed and 0x200) == 0) composerImpl.changed(id) else composerImpl.changedInstance(id)
        dirty = dirty or (if (idChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    }
    // 0x493 masks the force bit plus the low bit of each of the four slots; 1170 means all four
    // are marked same with no forced run, the only case in which the body is skipped.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val label = ServerConfig.collectAsState(controller.controller.error, composerImpl, 0)
        val validationErrorMessage = ServerConfig.collectAsState(controller.errorFlow, composerImpl, 0)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composerImpl, 0)
        val keyHash = composerImpl.compositeKeyHashCode
        // Folds the 64-bit key hash into 32 bits by XOR of its high and low halves. Example:
        // 0x0000000100000002 gives 1 xor 2 = 3.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = ModifierMaterializer.materialize(composerImpl, EmptyModifier.INSTANCE)
        val factory = UiNodeSetters.Constructor
        // While inserting, a new layout node is created from the factory; otherwise the existing
        // node at this position is reused. The setters that follow apply to whichever node is
        // current, so they must run after this choice and before the node ends.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        // Each setter stores its value on the node only when it differs from what was applied
        // before, which keeps updates on reused nodes minimal.
        NodeUpdater.set(composerImpl, UiNodeSetters.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composerImpl, UiNodeSetters.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setKeyHash(composerImpl, compositeKeyHash, UiNodeSetters.SetCompositeKeyHash)
        NodeUpdater.runHook(composerImpl, UiNodeSetters.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composerImpl, UiNodeSetters.SetModifier, materializedModifier)
        Sections.section(
            null,
            label.value as SectionLabel?,
            modifier,
            false,
            rememberComposableLambda(1528142370, SectionContentBlock(controller, enabled, id, 2), composerImpl),
            composerImpl,
            ((dirty shr 3) and 0x380) or 0x6006,
            8,
        )
        val value = validationErrorMessage.value as String?
        if (value == null) {
            composerImpl.startReplaceGroup(1145567690)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1145567691)
            TextComposables.text(
                value, null, (composerImpl.consume(ThemeLocals.localThemeColors) as ThemeColors).textColor,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131066,
            )
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> renderFormField(enabled, controller, id, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

public fun renderAddressElementScreen(
    setupAddressLauncherDelegate: SetupAddressLauncherDelegate,
    composer: ComposerHandle,
    changed: Int,
) {
    val composerImpl = composer as ComposerHandleImpl
    composerImpl.startRestartGroup(1998888381)
    // The caller's bits are ORed in directly without checking whether its slot is already set, so
    // the composer comparison decides the low slot every time.
    val dirty = (if (composerImpl.changedInstance(setupAddressLauncherDelegate)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val factory = AddressScreenViewModelFactory(setupAddressLauncherDelegate)
        val owner = ViewModelOwnerLocal.current(composerImpl)
        // Without a ViewModelStoreOwner the check raises an IllegalStateException, and the return
        // after it is reached only if that call returns normally.
        if (owner == null) {
            Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        // Owners that supply default creation extras pass them to the factory; others get the
        // empty extras.
        val extras = if (owner is DefaultExtrasProvider) owner.defaultViewModelCreationExtras else EmptyExtrasHolder.empty
        val vm = ViewModelResolver.viewModel(
            AddressScreenViewModel::class, owner, null, factory, extras, composerImpl,
        ) as AddressScreenViewModel
        val vmChanged = composerImpl.changedInstance(vm)
        var effect = composerImpl.rememberedValue()
        val empty = ComposerSentinel.empty
        var label: String? = null
        // The launched block is rebuilt only when the view model instance changes or the slot is
        // still empty, so the effect keeps one block across recompositions with the same view
        // model.
        if (vmChanged || effect === empty) {
            effect = LaunchedBlock(8, vm, null)
            composerImpl.updateRememberedValue(effect)
        }
        EffectRunner.launchedEffect(composerImpl, effect as TwoArgFunction, Unit)
        val navigator = vm.navigator
        val savedStateHandle: AddressElementActivityContract.Args = vm.args
        val isLoading = ServerConfig.collectAsState(navigator.f, composerImpl, 0)
        val configuration: AddressLauncher.Configuration? = savedStateHandle.config
        var title: String? = if (configuration != null) configuration.buttonTitle else null
        // The replace group keys differ between the fallback and the configured title, so changing
        // between them replaces the group. The fallback string is read only inside its own group.
        if (title == null) {
            composerImpl.startReplaceGroup(1081371350)
            title = StringResolver.string(composerImpl, 2131886970)
        } else {
            composerImpl.startReplaceGroup(1081370172)
        }
        composerImpl.endReplaceGroup()
        val configuration1: AddressLauncher.Configuration? = savedStateHandle.config
        if (configuration1 != null) {
            label = configuration1.title
        }
        if (label == null) {
            composerImpl.startReplaceGroup(1081375896)
            label = StringResolver.string(composerImpl, 2131886971)
        } else {
            composerImpl.startReplaceGroup(1081374904)
        }
        composerImpl.endReplaceGroup()
        val showForm = ServerConfig.collectAsState(vm.formVisibleFlow, composerImpl, 0)
        val error = ServerConfig.collectAsState(vm.errorFlow, composerImpl, 0)
        val bottomSheetState = ServerConfig.collectAsState(vm.bottomSheetFlow, composerImpl, 0)
        val bottomSheetUIAction = ServerConfig.collectAsState(vm.bottomSheetActionFlow, composerImpl, 0)
        // The primary button needs both a non-null value in the first collected state and the
        // second flow reporting true; with either missing it is disabled.
        val primaryButtonEnabled = (isLoading.value as Map<*, *>?) != null && (showForm.value as Boolean)
        // These two values come from the same flag with opposite sense, so the secondary button is
        // enabled exactly when the loading indicator is off and the other way round.
        val isSecondaryButtonEnabled = !(showForm.value as Boolean)
        val isPrimaryButtonLoading = showForm.value as Boolean
        val primaryChanged = composerImpl.changedInstance(vm) or composerImpl.changed(isLoading) or
            composerImpl.changed(bottomSheetState)
        var primaryClick = composerImpl.rememberedValue()
        // The handler captures the state objects themselves and is rebuilt when the view model or
        // either state object changes, not on every value change, since a state object stays the
        // same across value updates.
        if (primaryChanged || primaryClick === empty) {
            primaryClick = PrimaryButtonAction(vm, isLoading, bottomSheetState, 9)
            composerImpl.updateRememberedValue(primaryClick)
        }
        val onPrimaryButtonClick = primaryClick as ClickHandler
        val secondaryChanged = composerImpl.changedInstance(vm) or composerImpl.changed(bottomSheetState)
        var secondaryClick = composerImpl.rememberedValue()
        if (secondaryChanged || secondaryClick === empty) {
            secondaryClick = SecondaryButtonAction(26, vm, bottomSheetState)
            composerImpl.updateRememberedValue(secondaryClick)
        }
        val onSecondaryButtonClick = secondaryClick as ClickHandler
        val reporter = vm.eventReporter
        val reporterChanged = composerImpl.changedInstance(reporter)
        var backClick = composerImpl.rememberedValue()
        if (reporterChanged || backClick === empty) {
            // The back handler is a bound method reference on the event reporter, rebuilt only
            // when the reporter instance changes.
            backClick = MethodReferenceLambda(
                0,
                reporter,
                AddressScreenViewModel::class.java,
                "onUserCancel",
                "onUserCancel()Z",
                8,
                1,
            )
            composerImpl.updateRememberedValue(backClick)
        }
        // All three slots are kept in remembered lambda holders with fixed keys, so their
        // identities stay stable and the content function can skip when other inputs are
        // unchanged.
        renderAddressElementContent(
            primaryButtonEnabled,
            isSecondaryButtonEnabled,
            isPrimaryButtonLoading,
            title,
            label,
            onPrimaryButtonClick,
            onSecondaryButtonClick,
            backClick as ClickHandler,
            rememberComposableLambda(678961122, AddressScreenSlot(vm, bottomSheetUIAction, showForm, 0), composerImpl),
            rememberComposableLambda(-1263217343, AddressFormSlot(4, vm, navigator), composerImpl),
            rememberComposableLambda(-749512365, AddressScreenSlot(vm, bottomSheetState, showForm, 1), composerImpl),
            error.value as ResolvableString?,
            composerImpl,
            905969664,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> renderAddressElementScreen(setupAddressLauncherDelegate, c, updateChangedFlags(changed or 1)) }
    }
}

public fun renderAddressElementContent(
    primaryButtonEnabled: Boolean,
    isSecondaryButtonEnabled: Boolean,
    isPrimaryButtonLoading: Boolean,
    primaryButtonText: String,
    secondaryButtonText: String,
    onPrimaryButtonClick: ClickHandler,
    onSecondaryButtonClick: ClickHandler,
    onBackPressed: ClickHandler,
    header: ComposableLambdaHolder,
    body: ComposableLambdaHolder,
    sheetContent: ComposableLambdaHolder,
    error: ResolvableString?,
    composer: ComposerHandle,
    changed: Int,
) {
    val composerImpl = composer as ComposerHandleImpl
    composerImpl.startRestartGroup(297588354)
    // Eight parameters each take a three-bit slot starting at bit 1; every slot gets 4 when
    // changed and 2 when the same, shifted by three bits per position. The caller's bits are ORed
    // on top.
    val dirty = changed or (if (composerImpl.changed(primaryButtonEnabled)) 4 else 2) or
        (if (composerImpl.changed(isSecondaryButtonEnabled)) 32 else 16) or
        (if (composerImpl.changed(isPrimaryButtonLoading)) 256 else 128) or
        (if (composerImpl.changed(primaryButtonText)) 2048 else 1024) or
        (if (composerImpl.changed(secondaryButtonText)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onPrimaryButtonClick)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onSecondaryButtonClick)) 1048576 else 524288) or
        (if (composerImpl.changedInstance(onBackPressed)) 8388608 else 4194304)
    // The second mask covers only the error value, in its second slot, with fixed bits 6 in the
    // first slot.
    val dirty1 = (if (composerImpl.changedInstance(error)) 32 else 16) or 6
    // 0x12492493 keeps the force bit and the low bit of eight slots; 306783378 is that mask
    // without the force bit, meaning all eight marked same. The body is skipped only when that
    // holds and the error is also unchanged.
    if (composerImpl.shouldExecute((0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
        // One focus manager instance is read here and handed to both the top bar block and the
        // content block so they act on the same focus state.
        val focusManager = composerImpl.consume(LocalsHolder.localFocusManager) as ActionSink
        // Full width is applied before the system padding, so the padding shrinks content inside a
        // full-width bar.
        val modifier = SharedExtensions.systemPadding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f))
        val colorsLocal = LocalColorsHolder.localColors
        val containerColor = (composerImpl.consume(colorsLocal) as ColorPalette).containerColor()
        val contentColor = (composerImpl.consume(colorsLocal) as ColorPalette).contentColor()
        ScreenScaffold.render(
            modifier,
            null,
            rememberComposableLambda(
                -730175651,
                SectionContentBlock(isPrimaryButtonLoading, focusManager, onBackPressed),
                composerImpl,
            ),
            null,
            null,
            null,
            0,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            containerColor,
            contentColor,
            rememberComposableLambda(
                1425660804,
                AddressContentBlock(
                    secondaryButtonText,
                    header,
                    body,
                    sheetContent,
                    error,
                    isSecondaryButtonEnabled,
                    primaryButtonText,
                    primaryButtonEnabled,
                    focusManager,
                    onPrimaryButtonClick,
                    onSecondaryButtonClick,
                    0,
                ),
                composerImpl,
            ),
            composerImpl,
            384,
            12582912,
            32762,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> renderAddressElementContent(
            primaryButtonEnabled,
            isSecondaryButtonEnabled,
            isPrimaryButtonLoading,
            primaryButtonText,
            secondaryButtonText,
            onPrimaryButtonClick,
            onSecondaryButtonClick,
            onBackPressed,
            header,
            body,
            sheetContent,
            error,
            c,
            updateChangedFlags(changed or 1),
        ) }
    }
}

/**
 * Places high in the upper 32 bits and leaves the lower half zero. Example: pack(3) gives 3 shl 32
 * = 12884901888; pack(-1) gives 0xFFFFFFFF00000000.
 */
public fun pack(high: Int): Long = (high.toLong() shl Integer.SIZE) or (0L and 0xFFFFFFFFL)

public fun renderTitle(
    label: String?,
    modifier: ModifierSource,
    composer: ComposerHandle,
    changed: Int,
) {
    val composerImpl = composer as ComposerHandleImpl
    composerImpl.startRestartGroup(-1453253792)
    // Only the label's slot is compared, so a changed modifier alone does not make the body run.
    val dirty = (if (composerImpl.changed(label)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val verticalAlignment = Alignments.CenterVertically
        // Children are laid out left to right from the start edge, each centered vertically.
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = ModifierMaterializer.materialize(composerImpl, modifier)
        val factory = UiNodeSetters.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, UiNodeSetters.SetMeasurePolicy, measurePolicy)
        NodeUpdater.set(composerImpl, UiNodeSetters.SetResolvedCompositionLocals, localMap)
        NodeUpdater.setKeyHash(composerImpl, compositeKeyHash, UiNodeSetters.SetCompositeKeyHash)
        NodeUpdater.runHook(composerImpl, UiNodeSetters.ApplyOnDeactivatedNodeAssertion)
        NodeUpdater.set(composerImpl, UiNodeSetters.SetModifier, materializedModifier)
        val spacing = 12f
        val emptyModifier = EmptyModifier.INSTANCE
        // The icon gets padding of 10 and 12 and then a fixed size of 20, so the padding lies
        // outside the 20 unit box.
        val iconModifier = SizeModifiers.size(CommonUtils.padding(emptyModifier, 10f, spacing), 20f)
        val painter = ResourceLoaders.painter(2131231382, composerImpl, 0)
        val colorsLocal = LocalColorsHolder.localColors
        IconComposables.icon(
            painter, null, iconModifier, (composerImpl.consume(colorsLocal) as ColorPalette).iconColor(),
            composerImpl, 440, 0,
        )
        val textModifier = CommonUtils.paddingWithDefaults(emptyModifier, 0.0f, spacing, 1)
        // The text uses the same palette color as the icon, so both change together with the
        // theme.
        val textColor = (composerImpl.consume(colorsLocal) as ColorPalette).iconColor()
        val fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
        val fontSize = TextUnits.sp(14)
        val lineHeight = TextUnits.sp(20)
        StyledTextComposables.text(
            label,
            textModifier,
            textColor,
            androidx.compose.ui.text.TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = FontFamilies.defaultFamily, lineHeight = lineHeight),
            composerImpl,
            0x30 or (dirty and 0xe),
        )
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> renderTitle(label, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

public fun renderSheetContent(
    instant: SectionLabel?,
    controller: InputFieldController,
    fieldController: SelectionController,
    secondController: InputFieldController,
    paymentHandler: InputStep,
    isSecondaryButtonEnabled: Boolean,
    primaryButtonVisible: Boolean,
    primaryButtonEnabled: Boolean,
    isPrimaryButtonLoading: Boolean,
    primaryButtonText: String?,
    secondaryButtonVisible: Boolean,
    onPrimaryButtonClick: ClickHandler,
    modifier: ModifierSource?,
    requesterStateKey: FocusRequestHandle?,
    requesterPropertiesKey: FocusRequestHandle?,
    requesterCompId: FocusRequestHandle?,
    composer: ComposerHandle,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val composerImpl = composer as ComposerHandleImpl
    composerImpl.startRestartGroup(-1980357844)
    // Up to ten parameters fit in changed at three bits each; the rest are tracked in changed1. A
    // parameter is compared here only when the caller left its slot at zero.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changed(instant)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(controller)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val fieldChanged = if ((changed and 0x200) == 0) {
            composerImpl.changed(fieldController)
        } else {
            composerImpl.changedInstance(fieldController)
        }
        dirty = dirty or (if (fieldChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(secondController)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // The enum is compared by ordinal, an Int, so equal ordinals count as unchanged.
        dirty = dirty or (if (composerImpl.changed(paymentHandler.ordinal)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(isSecondaryButtonEnabled)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(primaryButtonVisible)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(primaryButtonEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(isPrimaryButtonLoading)) 67108864 else 33554432)
    }
    // The tenth slot, bits 28 to 30, is filled last; dirtyAll is the finished first mask.
    val dirtyAll = if ((changed and 0x30000000) == 0) {
        dirty or (if (composerImpl.changed(primaryButtonText)) 536870912 else 268435456)
    } else {
        dirty
    }
    var dirty1 = changed1 or (if (composerImpl.changed(secondaryButtonVisible)) 4 else 2) or
        (if (composerImpl.changedInstance(onPrimaryButtonClick)) 32 else 16)
    // Bits in defaults mark parameters the caller left out: 0x1000 is the modifier, 0x4000 and
    // 0x8000 the last two focus requesters. A left-out parameter has both bits of its slot set and
    // is not compared.
    val modifierDefault = defaults and 0x1000
    dirty1 = if (modifierDefault != 0) {
        dirty1 or 0x180
    } else {
        dirty1 or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        // The slot is filled with 1024 when the requester is unchanged and 2048 when it changed.
        dirty1 = dirty1 or (if (!composerImpl.changed(requesterStateKey)) 1024 else 2048)
    }
    val propertiesKeyDefault = defaults and 0x4000
    if (propertiesKeyDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(requesterPropertiesKey)) 16384 else 8192)
    }
    val compIdDefault = defaults and 0x8000
    if (compIdDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changed(requesterCompId)) 131072 else 65536)
    }
    val modifierValue: ModifierSource?
    val propertiesRequester: FocusRequestHandle?
    val compIdRequester: FocusRequestHandle?
    if (composerImpl.shouldExecute((dirtyAll and 0x12492493) != 306783378 || (0x12493 and dirty1) != 74898, dirtyAll and 1)) {
        modifierValue = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
        val empty = ComposerSentinel.empty
        // A requester left out by the caller is read from the remembered slot; only when that slot
        // is still empty is a new one created, so repeated compositions keep the same requester.
        if (propertiesKeyDefault != 0) {
            val remembered = composerImpl.rememberedValue()
            propertiesRequester = (if (remembered === empty) FocusRequestFactory.createRemembered(composerImpl) else remembered) as FocusRequestHandle?
        } else {
            propertiesRequester = requesterPropertiesKey
        }
        if (compIdDefault != 0) {
            val remembered = composerImpl.rememberedValue()
            compIdRequester = (if (remembered === empty) FocusRequestFactory.createRemembered(composerImpl) else remembered) as FocusRequestHandle?
        } else {
            compIdRequester = requesterCompId
        }
        Sections.section(
            null,
            instant,
            modifierValue,
            false,
            rememberComposableLambda(
                -445458762,
                SheetContentBlock(
                    primaryButtonVisible,
                    paymentHandler,
                    isSecondaryButtonEnabled,
                    fieldController,
                    propertiesRequester,
                    controller,
                    requesterStateKey,
                    primaryButtonText,
                    secondaryButtonVisible,
                    onPrimaryButtonClick,
                    primaryButtonEnabled,
                    isPrimaryButtonLoading,
                    secondController,
                    compIdRequester,
                ),
                composerImpl,
            ),
            composerImpl,
            ((dirtyAll shl 3) and 0x70) or 0x6006 or (dirty1 and 0x380),
            8,
        )
    } else {
        // When skipped the incoming values are kept, so the restart lambda below captures the
        // caller's arguments unchanged.
        composerImpl.skipToGroupEnd()
        modifierValue = modifier
        compIdRequester = requesterCompId
        propertiesRequester = requesterPropertiesKey
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> renderSheetContent(
            instant,
            controller,
            fieldController,
            secondController,
            paymentHandler,
            isSecondaryButtonEnabled,
            primaryButtonVisible,
            primaryButtonEnabled,
            isPrimaryButtonLoading,
            primaryButtonText,
            secondaryButtonVisible,
            onPrimaryButtonClick,
            modifierValue,
            requesterStateKey,
            propertiesRequester,
            compIdRequester,
            c,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults,
        ) }
    }
}

public fun renderTabs(
    e: BackStackEntry,
    broker: SaveableStateOwner,
    content: ComposableLambdaHolder,
    composer: ComposerHandle,
    changed: Int,
) {
    val composerImpl = composer as ComposerHandleImpl
    composerImpl.startRestartGroup(233973821)
    val dirty = (if (composerImpl.changedInstance(e)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(broker)) 32 else 16)
    // Skips only when both the entry and the broker are marked same and the composer is skipping;
    // otherwise the locals are provided again.
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The back stack entry is provided as view model store owner, lifecycle owner and saved
        // state owner, so view models and saved state in the content are scoped to that entry.
        OwnersContentBlock.provideLocals(
            arrayOf<ProvidedLocalValue>(
                ViewModelOwnerLocal.local.provides(e),
                LifecycleOwnerLocal.local.provides(e),
                SavedStateOwnerLocal.local.provides(e),
            ),
            rememberComposableLambda(1808964477, OwnersContentBlock(1, broker, content), composerImpl),
            composerImpl,
            56,
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> renderTabs(e, broker, content, c, updateChangedFlags(changed or 1)) }
    }
}

public fun renderWithViewModel(
    broker: SaveableStateOwner,
    content: ComposableLambdaHolder,
    composer: ComposerHandle,
    changed: Int,
) {
    val composerImpl = composer as ComposerHandleImpl
    composerImpl.startRestartGroup(832919318)
    val dirty = (if (composerImpl.changedInstance(broker)) 4 else 2) or changed or
        (if (composerImpl.changedInstance(content)) 32 else 16)
    // Same skip rule as renderTabs, over the broker and the content.
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The initializer is created once per composition position and reused, so the factory
        // below is built from the same function each time.
        var initializer = composerImpl.rememberedValue()
        if (initializer === ComposerSentinel.empty) {
            initializer = ViewModelInitializerLambda(26)
            composerImpl.updateRememberedValue(initializer)
        }
        val function = initializer as Function1<*, *>
        val owner = ViewModelOwnerLocal.current(composerImpl)
        if (owner == null) {
            Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val viewModelClass: KClass<EntryIdViewModel> = EntryIdViewModel::class
        // The factory knows exactly one class; asking it for any other view model class is not
        // covered by this builder.
        val builder = ViewModelFactoryBuilder(0)
        builder.addInitializer(EntryIdViewModel::class, function)
        val vm = ViewModelResolver.viewModel(
            viewModelClass,
            owner,
            null,
            builder.build(),
            if (owner is DefaultExtrasProvider) owner.defaultViewModelCreationExtras else EmptyExtrasHolder.empty,
            composerImpl,
        ) as EntryIdViewModel
        // The holder is written on every run of the body, so the view model always refers to the
        // latest broker, and weakly, so the view model does not keep it reachable.
        vm.holderRef = HolderReference(broker)
        // Moves the broker's bits from the first slot to the third and keeps the content's bits in
        // the second, matching the callee's argument positions.
        OwnersContentBlock.provideState(broker, vm.id, content, composerImpl, ((dirty shl 6) and 0x380) or (dirty and 0x70))
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> renderWithViewModel(broker, content, c, updateChangedFlags(changed or 1)) }
    }
}

public fun launchCollector(
    dispatcher: BackDispatcher,
    owner: LifecycleHost? = null,
    onEvent: Function1<*, *>,
): BackCallback {
    val callback = FragmentBackCallback(4, onEvent, false)
    if (owner != null) {
        // With a lifecycle owner the dispatcher ties the callback to that owner: it is active only
        // while the owner is started and is removed when the owner is destroyed.
        dispatcher.addCallback(owner, callback)
        return callback
    }
    // Without an owner the callback stays registered until something removes it.
    dispatcher.addCallback(callback)
    return callback
}

public fun DispatchHolder.addAccessibilityPageActions(node: SemanticsNodeBase) {
    val properties = node.config
    val role = SharedExtensions.getOrNull(properties, SemanticsKeys.role) as RoleValue?
    if (NodeChecks.isEnabled(node) && (role == null || role != RoleValue.Carousel)) {
        val pageUp = SharedExtensions.getOrNull(properties, SemanticsActionKeys.pageUp) as AccessibilityActionValue<*>?
        if (pageUp != null) {
            // Each page action present in the semantics maps to the matching platform action id
            // and keeps its own label; absent actions add nothing.
            this.addAction(AccessibilityActionEntry(android.R.id.accessibilityActionPageUp, pageUp.label))
        }
        val pageDown = SharedExtensions.getOrNull(properties, SemanticsActionKeys.pageDown) as AccessibilityActionValue<*>?
        if (pageDown != null) {
            this.addAction(AccessibilityActionEntry(android.R.id.accessibilityActionPageDown, pageDown.label))
        }
        val pageLeft = SharedExtensions.getOrNull(properties, SemanticsActionKeys.pageLeft) as AccessibilityActionValue<*>?
        if (pageLeft != null) {
            this.addAction(AccessibilityActionEntry(android.R.id.accessibilityActionPageLeft, pageLeft.label))
        }
        val pageRight = SharedExtensions.getOrNull(properties, SemanticsActionKeys.pageRight) as AccessibilityActionValue<*>?
        if (pageRight != null) {
            this.addAction(AccessibilityActionEntry(android.R.id.accessibilityActionPageRight, pageRight.label))
        }
    }
}

public fun ErrorJsonParser.toRequestError(response: Payload): RequestFailedException {
    var stripeError: StripeError? = null
    // A body that cannot be parsed as JSON raises APIException, which is ignored here so the error
    // can still be built from the status code.
    try {
        val json = FormHelpers.responseJson(response)
        stripeError = ErrorJsonParser.parseError(json)
    } catch (ignored: RequestFailedException) {
    }

    val requestId = response.requestId?.value
    val statusCode = response.code
    // Example: a 500 response with a non-JSON body gives the message "Request failed with status
    // code 500 and non-JSON error body.", and the request id is kept when the response has one.
    val errorMessage = stripeError?.message
        ?: "Request failed with status code ${response.code} and non-JSON error body."
    return RequestFailedException(stripeError, requestId, statusCode, errorMessage, null)
}

/**
 * Shifts dx left by three bits per unit of dy modulo 10, plus one. Example: dx 1, dy 12 gives 12 %
 * 10 = 2, a shift of 7, and 128. For negative dy the remainder is negative and shl uses only the
 * low five bits of the count: dy -1 gives -2, read as 30.
 */
public fun NextShift(dx: Int, dy: Int): Int {
    return (dx shl ((dy % 10) * 3 + 1))
}

/**
 * Bounds are checked before order, so start -1, end 2 reports out of bounds even though start is
 * below end; start 3, end 2, size 5 reports an illegal argument. An empty range with start equal
 * to end passes.
 */
public fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
    if (startIndex >= 0 && endIndex <= size) {
        if (startIndex <= endIndex) {
            return
        }
        Checks.illegalArgument(MessageFormats.joinPair("startIndex: ", startIndex, endIndex, " > endIndex: "))
        return
    }
    IndexErrors.outOfBounds(size, MessageFormats.joinRange("startIndex: ", startIndex, endIndex, ", endIndex: ", ", size: "))
}

/**
 * Same two checks and order as checkStartEndIndex, only with from and to wording in the messages.
 */
public fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex >= 0 && toIndex <= size) {
        if (fromIndex <= toIndex) {
            return
        }
        Checks.illegalArgument(MessageFormats.joinPair("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
        return
    }
    IndexErrors.outOfBounds(size, MessageFormats.joinRange("fromIndex: ", fromIndex, toIndex, ", toIndex: ", ", size: "))
}

/**
 * Int.MAX_VALUE is the value Compose constraints use for an unbounded maximum; only the axis
 * matching the orientation is checked, so a vertical scroller may still have unbounded width.
 */
public fun checkScrollableConstraints(constraints: Long, orientation: ScrollOrientation) {
    if (orientation == ScrollOrientation.Vertical) {
        if (ConstraintValues.maxHeight(constraints) == Int.MAX_VALUE) {
            ConstraintErrors.throwIllegalState(
                "Vertically scrollable component was measured with an infinity maximum height " +
                    "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                    "like LazyColumn and Column(Modifier.verticalScroll()). " +
                    "If you want to add a header before the list of items please add a header as a " +
                    "separate item() before the main items() inside the LazyColumn scope. " +
                    "There could be other reasons for this to happen: your ComposeView was " +
                    "added into a LinearLayout with some weight, you applied " +
                    "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                    "Please try to remove the source of infinite constraints in the hierarchy above " +
                    "the scrolling container.",
            )
            return
        }
    } else if (ConstraintValues.maxWidth(constraints) == Int.MAX_VALUE) {
        ConstraintErrors.throwIllegalState(
            "Horizontally scrollable component was measured with an infinity maximum width " +
                "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                "like LazyRow and Row(Modifier.horizontalScroll()). " +
                "If you want to add a header before the list of items please add a header as a " +
                "separate item() before the main items() inside the LazyRow scope. " +
                "There could be other reasons for this to happen: your ComposeView was " +
                "added into a LinearLayout with some weight, you applied " +
                "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                "Please try to remove the source of infinite constraints in the hierarchy above " +
                "the scrolling container.",
        )
        return
    }
}

/**
 * The message embeds the request's string form, and the original failure is kept as the cause.
 */
public fun wrapExecutionFailure(request: OutgoingRequest, e: Throwable): RequestExecutionException {
    return RequestExecutionException("Failed to execute $request", e)
}

/**
 * On API 28 and later the public factory creates a handler whose messages are asynchronous.
 * Earlier levels reach a non-public constructor taking Looper, Callback and an async flag by
 * reflection, and fall back to a plain handler if reflection fails.
 */
public fun createHandler(looper: Looper): Handler? {
    return if (Build.VERSION.SDK_INT >= 28) {
        Handler.createAsync(looper)
    } else {
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            ).newInstance(looper, null, java.lang.Boolean.TRUE)
        } catch (ignored: IllegalAccessException) {
            // ignored; we will simply fall back to a default Handler implementation
            Handler(looper)
        } catch (ignored: InstantiationException) {
            // ignored; we will simply fall back to a default Handler implementation
            Handler(looper)
        } catch (ignored: NoSuchMethodException) {
            // ignored; we will simply fall back to a default Handler implementation
            Handler(looper)
        } catch (e: InvocationTargetException) {
            // A failure thrown by the constructor itself is rethrown as its original cause rather
            // than wrapped in InvocationTargetException.
            when (val cause = e.cause) {
                is RuntimeException -> throw cause
                is Error -> throw cause
                else -> {
                    throw cause!!
                    null
                }
            }
        }
    }
}

/**
 * getDimension returns pixels; dividing by density converts back to density-independent units.
 * Example: 48 pixels at density 2.0 gives 24.
 */
public fun getDimensionDensityScaled(composer: ComposerHandle, resId: Int): Float {
    val densityLocal = LocalsHolder.localDensity
    val composerImpl = composer as ComposerHandleImpl
    val density = composerImpl.consume(densityLocal) as DensityInfo
    return (composerImpl.consume(AndroidLocals.localResources) as Resources).getDimension(resId) / density.density
}

/**
 * Three outcomes: a thrown execution failure becomes a wrapped connection exception, an error
 * response becomes an APIException built from its body, and any other response gives success with
 * no value. No failure escapes as an exception.
 */
suspend fun executeRequestSuspend(
    executor: BatchProcessor,
    parser: ErrorJsonParser,
    request: FormEncodedRequest,
): Result<Unit> {
    val result = runCatching { executor.executeRequest(request) as Payload }
    val failure = result.exceptionOrNull()
    if (failure == null) {
        val response = result.getOrThrow()
        return if (response.isError) {
            Result.failure(parser.toRequestError(response))
        } else {
            Result.success(Unit)
        }
    }
    return Result.failure(wrapExecutionFailure(request, failure))
}

/**
 * Throws instead of returning a Result: execution failures and error responses as in
 * executeRequestSuspend, and a parser returning null as an APIException naming the parser and the
 * raw JSON with status 0.
 */
suspend fun executeForModel(
    executor: BatchProcessor,
    parser: ErrorJsonParser,
    request: FormEncodedRequest,
    modelParser: JsonParser,
): StripeModel {
    val result = runCatching { executor.executeRequest(request) as Payload }
    val failure = result.exceptionOrNull()
    if (failure != null) {
        throw wrapExecutionFailure(request, failure)
    }
    val response = result.getOrThrow()
    if (response.isError) {
        throw parser.toRequestError(response)
    }
    val model = modelParser.parse(FormHelpers.responseJson(response))
    if (model == null) {
        val json = FormHelpers.responseJson(response)
        throw RequestFailedException(null, null, 0, "$modelParser returns null for $json", null)
    }
    return model
}

/**
 * Like executeForModel, but every failure is returned inside the Result, and an exception from the
 * model parser is treated the same as a null model.
 */
public suspend fun executeForModelOrError(
    executor: BatchProcessor,
    parser: ErrorJsonParser,
    request: FormEncodedRequest,
    modelParser: JsonParser,
): Result<StripeModel> {
    val result = runCatching { executor.executeRequest(request) as Payload }
    val failure = result.exceptionOrNull()
    if (failure == null) {
        val response = result.getOrThrow()
        if (response.isError) {
            return Result.failure(parser.toRequestError(response))
        }
        // runCatching turns any parser exception into null, so a bad body and a parser that
        // declines it both give the same failure.
        val model = runCatching { modelParser.parse(FormHelpers.responseJson(response)) }.getOrNull()
        if (model == null) {
            val json = FormHelpers.responseJson(response)
            return Result.failure(
                RequestFailedException(null, null, 0, "$modelParser returns null for $json", null),
            )
        }
        return Result.success(model)
    }
    return Result.failure(wrapExecutionFailure(request, failure))
}

/**
 * An existing StripeException is returned as the same instance; any other throwable is wrapped in
 * an APIException.
 */
fun Throwable.asLocalException(): LocalException {
    return this as? LocalException ?: WrappedLocalException(this)
}

@Suppress("UNCHECKED_CAST")
public fun <K, V> Map<K, V>.getValueOrThrow(key: K): V {
    // For the default-value wrapper a missing key never throws; the default function supplies the
    // value. A key mapped to null still returns null rather than the default.
    if (this is EnumMapWithDefault<*, *>) {
        val enumMap = this.map as Map<K, V>
        val value = enumMap[key]
        if (value == null && !enumMap.containsKey(key)) {
            // no mapping for this key, so the default function supplies the value
            return (this.defaultValue as (K) -> V).invoke(key)
        }
        return value as V
    }
    val value = this[key]
    // containsKey separates a key mapped to null from an absent key: for the map A to null, A
    // returns null and B throws NoSuchElementException.
    if (value == null && !containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    }
    return value as V
}

/**
 * Unlike mapOf, zero pairs still produce a new mutable HashMap, with capacity 1 from
 * mapCapacity(0); iteration order is not kept.
 */
public fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> {
    val map = HashMap<K, V>(mapCapacity(pairs.size))
    map.putPairs(pairs)
    return map
}

/**
 * The suspending body whose frame TaskContinuation holds; nothing in the tree starts it, so a
 * resumed frame completes at once.
 */
fun runTask(runner: TaskRunner?, buffer: TaskBuffer?, request: TaskRequest?, extra: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? = Unit
