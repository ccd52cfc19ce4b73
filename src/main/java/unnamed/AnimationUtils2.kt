/*
 * Animates Dp and Float values by funnelling both through animateValue, which keeps one Animatable
 * per call site in the composer's remembered slots. The Dp and Float entry points resolve their
 * defaults from bit masks, pick a spring spec, shift the caller's change flags and then delegate.
 * animateValue sends each new target into a conflated channel through a side effect and passes a
 * loop object built over that channel and the Animatable to a launched effect. The State it
 * returns comes from a remembered holder when that holder has one, else from the Animatable.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.animation.core.TwoWayConverter as ValueConverter
import androidx.compose.animation.core.Animatable as AnimatableValue
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SpringSpec as SpringConfig
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState as MutableStateHolder
import androidx.compose.runtime.State as StateHolder
import androidx.compose.ui.unit.Dp as DpValue
import kotlinx.coroutines.channels.Channel
import androidx.compose.animation.core.FloatAnimationSpec as FloatAnimation
import androidx.compose.runtime.Composer as ComposerImplementation

object AnimationUtils2 {
    /** The address form controller's provider, as neutral as ListFactory.PROVIDER. */
    /** The per-session event batch's store; nothing builds the DispatchRunnable kind (12) that calls it, so it keeps nothing. */
    @JvmStatic
    fun handleBatch(key: com.facebook.appevents.AccessTokenAppIdPair, batch: EventBatch) {
    }

    /**
     * Every get() on this provider returns null.
     */
    @JvmField
    val FACTORY: javax.inject.Provider<Any?> = javax.inject.Provider { null }

    /**
     * Default Float spring. animateFloat checks for this exact instance, so an equal but separate
     * spring skips the 0.01 threshold swap.
     */
    @JvmField
    val defaultDpSpec: SpringConfig<Float> = spring()

    /**
     * Chosen by animateDp when bit 2 of defaults is set. animateDp also passes bit 8 to
     * animateValue, which drops the threshold, so this 0.4 Dp spring is never rebuilt there.
     */
    @JvmField
    val bouncySpec: SpringConfig<DpValue> = spring(visibilityThreshold = DpValue(0.4f))

    /**
     * Bit 2 of defaults selects bouncySpec and bit 4 selects the "DpAnimation" label. Change flags
     * are shifted to match animateValue's parameter order: 0x70 (spec, bits 4–6) becomes 0x380
     * (bits 7–9), and 0x380 (label, bits 7–9) becomes 0xE000 (bits 13–15). The target's bits 0–3
     * are dropped, and threshold and onValueChange go in as null.
     */
    @JvmStatic
    fun animateDp(
        value: Float,
        animationSpec: AnimationSpec<DpValue>?,
        label: String?,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int
    ): StateHolder<*> {
        val spec: AnimationSpec<*>? = if ((defaults and 2) != 0) bouncySpec else animationSpec
        val resolvedLabel = if ((defaults and 4) != 0) "DpAnimation" else label
        // Composer change flags are moved into animateValue's parameter slots
        return animateValue(
            DpValue(value),
            DpValue.VectorConverter as ValueConverter<Any?, AnimationVector>,
            spec as AnimationSpec<Any?>?,
            null,
            resolvedLabel,
            null,
            composer,
            ((changed shl 3) and 0x380) or ((changed shl 6) and 0xe000),
            8
        )
    }

    /**
     * Bit 2 of defaults selects defaultDpSpec, bit 8 selects the "FloatAnimation" label and bit
     * 0x10 drops onValueChange. Only bits 10–15 of changed survive, shifted up by three, so 0x400
     * becomes 0x2000. animateValue then gets a 0.01 threshold and no defaults.
     */
    @JvmStatic
    fun animateFloat(
        f: Float,
        animationSpec: AnimationSpec<Float>?,
        label: String?,
        onValueChange: Function1<*, *>?,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int
    ): StateHolder<*> {
        val defaultSpec = defaultDpSpec
        var spec = animationSpec
        if ((defaults and 2) != 0) {
            spec = defaultSpec
        }
        val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
        val resolvedOnValueChange = if ((defaults and 0x10) != 0) null else onValueChange
        val resolvedSpec: AnimationSpec<Float>?
        if (spec === defaultSpec) {
            val impl = composer as ComposerImplementation
            impl.startReplaceGroup(1144089983)
            val thresholdChanged = impl.changed(0.01f)
            var remembered = impl.rememberedValue()
            if (thresholdChanged || remembered === Composer.Empty) {
                remembered = spring(visibilityThreshold = 0.01f)
                impl.updateRememberedValue(remembered)
            }
            val spring = remembered as SpringConfig<Float>
            impl.endReplaceGroup()
            resolvedSpec = spring
        } else {
            val impl = composer as ComposerImplementation
            impl.startReplaceGroup(1144199909)
            impl.endReplaceGroup()
            resolvedSpec = spec
        }
        return animateValue(
            f,
            Float.VectorConverter as ValueConverter<Any?, AnimationVector>,
            resolvedSpec as AnimationSpec<Any?>?,
            0.01f,
            resolvedLabel,
            resolvedOnValueChange,
            composer,
            (changed shl 3) and 0x7e000,
            0
        )
    }

    /**
     * Bit 8 of defaults discards visibilityThreshold. Remembered slots are read by position, so
     * the order of the remember reads below must be the same on every composition. Reordering them
     * or skipping one conditionally would hand each later read another slot's object.
     */
    @JvmStatic
    fun animateValue(
        targetValue: Any?,
        typeConverter: ValueConverter<Any?, AnimationVector>,
        animationSpec: AnimationSpec<Any?>?,
        visibilityThreshold: Float?,
        label: String?,
        onValueChange: Function1<*, *>?,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int
    ): StateHolder<*> {
        var threshold = visibilityThreshold
        if ((defaults and 8) != 0) {
            threshold = null
        }
        val impl = composer as ComposerImplementation
        var stateSlot = impl.rememberedValue()
        val empty = Composer.Empty
        if (stateSlot === empty) {
            stateSlot = androidx.compose.runtime.d.i(null)
            impl.updateRememberedValue(stateSlot)
        }
        val pendingState = stateSlot as MutableStateHolder<*>
        var animatableSlot = impl.rememberedValue()
        if (animatableSlot === empty) {
            // Built once from the first targetValue and threshold. Later targets are not applied
            // here; they are sent on the channel.
            animatableSlot = AnimatableValue(targetValue, typeConverter, threshold)
            impl.updateRememberedValue(animatableSlot)
        }
        val animatable = animatableSlot as AnimatableValue<Any?, AnimationVector>
        val latestOnValueChange = androidx.compose.runtime.d.k(onValueChange, impl)
        var spec = animationSpec
        // A spring whose threshold differs is rebuilt with the same damping and stiffness, so a
        // spring carrying 0.4 becomes one with 0.01 when the threshold is 0.01. Specs that are not
        // springs pass through unchanged.
        if (threshold != null && spec is SpringConfig<Any?>) {
            if (spec.visibilityThreshold != threshold) {
                val dampingRatio = spec.dampingRatio
                val stiffness = spec.stiffness
                spec = SpringConfig(dampingRatio, stiffness, threshold)
            }
        }
        val latestSpec = androidx.compose.runtime.d.k(spec, impl)
        var channelSlot = impl.rememberedValue()
        if (channelSlot === empty) {
            // Conflated, so a new send replaces a target that is still queued and only the latest
            // target waits.
            channelSlot = Channel<Any?>(Channel.CONFLATED)
            impl.updateRememberedValue(channelSlot)
        }
        val channel = channelSlot as Channel<Any?>
        val targetChanged = impl.changedInstance(channel) or impl.changedInstance(targetValue)
        var sendSlot = impl.rememberedValue()
        // Rebuilt when the channel or targetValue instance changes, then handed to
        // EffectRunner.sideEffect on every composition.
        if (targetChanged || sendSlot === empty) {
            sendSlot = DispatchAction(5, channel, targetValue)
            impl.updateRememberedValue(sendSlot)
        }
        EffectRunner.sideEffect(sendSlot as Function0<*>, impl)
        // The loop is rebuilt when the channel, the Animatable, the spec holder or the callback
        // holder changes. It is passed to EffectRunner.launchedEffect together with the channel.
        val loopChanged = impl.changedInstance(channel) or impl.changedInstance(animatable) or
                impl.changed(latestSpec) or impl.changed(latestOnValueChange)
        var loopSlot = impl.rememberedValue()
        if (loopChanged || loopSlot === empty) {
            val loop = AnimateValueLoop(channel, animatable, latestSpec, latestOnValueChange, null)
            impl.updateRememberedValue(loop)
            loopSlot = loop
        }
        EffectRunner.launchedEffect(impl, loopSlot as Function2<*, *, *>, channel)
        // A State held by the pending holder wins; otherwise callers get the Animatable's
        // asState() view.
        val value = pendingState.value as StateHolder<*>?
        return value ?: animatable.asState()
    }
}
