package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerHandle
import retrofit2.Converter as ValueConverter
import androidx.compose.animation.core.FloatAnimationSpec as FloatAnimation
import androidx.compose.runtime.Composer as ComposerImplementation

/**
 * Holds two shared spring configs. animateFloat checks the first one by identity to pick its
 * default-spec branch.
 */
object AnimationUtils2 {
    @JvmField
    val defaultDpSpec: SpringConfig = AnimationSpecFactory.createSpring(0.0f, null, 7)

    @JvmField
    val bouncySpec: SpringConfig = AnimationSpecFactory.createSpring(0.0f, DpValue(0.4f), 3)

    @JvmStatic
    fun animateDp(
        value: Float,
        animationSpec: DpAnimationSpecLike?,
        label: String?,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int
    ): StateHolder {
        // Bit 2 of defaults means the caller left animationSpec unset, so bouncySpec is used in
        // its place.
        val spec: AnimationSpecLike? = if ((defaults and 2) != 0) bouncySpec else animationSpec
        // Bit 4 of defaults replaces an omitted label with "DpAnimation".
        val resolvedLabel = if ((defaults and 4) != 0) "DpAnimation" else label
        // Composer change flags are moved into animateValue's parameter slots
        return animateValue(
            DpValue(value),
            SessionRegistry.dpConverter,
            spec,
            null,
            resolvedLabel,
            null,
            composer,
            ((changed shl 3) and 0x380) or ((changed shl 6) and 0xe000),
            8
        )
    }

    @JvmStatic
    fun animateFloat(
        f: Float,
        animationSpec: FloatAnimationSpecLike?,
        label: String?,
        onValueChange: Function1<*, *>?,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int
    ): StateHolder {
        // spec is compared by identity (===) below. Only this exact instance takes the
        // remembered-spring path.
        val defaultSpec = defaultDpSpec
        var spec = animationSpec
        if ((defaults and 2) != 0) {
            spec = defaultSpec
        }
        val resolvedLabel = if ((defaults and 8) != 0) "FloatAnimation" else label
        val resolvedOnValueChange = if ((defaults and 0x10) != 0) null else onValueChange
        val resolvedSpec: FloatAnimationSpecLike?
        if (spec === defaultSpec) {
            // The two branches open groups with different keys. Slots stored in one branch are
            // then never read back as the other's, and the slots animateValue reads afterwards
            // stay in the same position.
            val impl = composer as ComposerImplementation
            impl.startGroup(1144089983)
            val thresholdChanged = impl.changedFloat(0.01f)
            var remembered = impl.rememberedValue()
            // The spring is rebuilt when the threshold input changes or the slot is empty.
            // Otherwise the same instance is kept, so animateValue does not see a new spec on
            // every recomposition.
            if (thresholdChanged || remembered === ComposerConstants.EMPTY) {
                remembered = AnimationSpecFactory.createSpring(0.0f, 0.01f, 3)
                impl.updateRememberedValue(remembered)
            }
            val spring = remembered as SpringConfig
            impl.endGroup(false)
            resolvedSpec = spring
        } else {
            val impl = composer as ComposerImplementation
            impl.startGroup(1144199909)
            impl.endGroup(false)
            resolvedSpec = spec
        }
        return animateValue(
            f,
            SessionRegistry.floatConverter,
            resolvedSpec,
            0.01f,
            resolvedLabel,
            resolvedOnValueChange,
            composer,
            (changed shl 3) and 0x7e000,
            0
        )
    }

    /**
     * Slots are read in a fixed order: pending state, animatable, channel, send action, loop.
     * Adding, removing or reordering a rememberedValue call would make each one read another's
     * slot.
     */
    @JvmStatic
    fun animateValue(
        targetValue: Any?,
        typeConverter: ValueConverter?,
        animationSpec: AnimationSpecLike?,
        visibilityThreshold: Float?,
        label: String?,
        onValueChange: Function1<*, *>?,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int
    ): StateHolder {
        var threshold = visibilityThreshold
        // Bit 8 of defaults discards the given threshold. The animatable and spring are then built
        // with null.
        if ((defaults and 8) != 0) {
            threshold = null
        }
        val impl = composer as ComposerImplementation
        var stateSlot = impl.rememberedValue()
        val empty = ComposerConstants.EMPTY
        if (stateSlot === empty) {
            stateSlot = androidx.compose.runtime.d.i(null)
            impl.updateRememberedValue(stateSlot)
        }
        val pendingState = stateSlot as MutableStateHolder
        var animatableSlot = impl.rememberedValue()
        if (animatableSlot === empty) {
            // The animatable is created once, from the first target. Later targets reach it only
            // through the channel.
            animatableSlot = AnimatableValue(targetValue, typeConverter, threshold)
            impl.updateRememberedValue(animatableSlot)
        }
        val animatable = animatableSlot as AnimatableValue
        val latestOnValueChange = androidx.compose.runtime.d.k(onValueChange, impl)
        var spec = animationSpec
        // A spring whose visibilityThreshold differs is replaced by a copy with the same damping
        // and stiffness but the given threshold. Other spec types pass through unchanged.
        if (threshold != null && spec is SpringConfig) {
            if (spec.visibilityThreshold != threshold) {
                val dampingRatio = spec.dampingRatio
                val stiffness = spec.stiffness
                spec = SpringConfig(dampingRatio, stiffness, threshold)
            }
        }
        val latestSpec = androidx.compose.runtime.d.k(spec, impl)
        var channelSlot = impl.rememberedValue()
        if (channelSlot === empty) {
            // The channel is created once and keyed by nothing, so it outlives target and spec
            // changes.
            channelSlot = ChannelFactory.create(-1, 6, null)
            impl.updateRememberedValue(channelSlot)
        }
        val channel = channelSlot as ValueChannel
        val targetChanged = impl.changedInstance(channel) or impl.changedInstance(targetValue)
        var sendSlot = impl.rememberedValue()
        // A new send action is built only when the channel or the target instance changes. The
        // side effect below then posts the new target.
        if (targetChanged || sendSlot === empty) {
            sendSlot = DispatchAction(5, channel, targetValue)
            impl.updateRememberedValue(sendSlot)
        }
        EffectRunner.sideEffect(sendSlot as ZeroArgFunction, impl)
        val loopChanged = impl.changedInstance(channel) or impl.changedInstance(animatable) or
                impl.changed(latestSpec) or impl.changed(latestOnValueChange)
        var loopSlot = impl.rememberedValue()
        // The loop is rebuilt when the channel, animatable, spec holder or callback holder
        // changes. The launched effect is keyed only on channel.
        if (loopChanged || loopSlot === empty) {
            val loop = AnimateValueLoop(channel, animatable, latestSpec, latestOnValueChange, null)
            impl.updateRememberedValue(loop)
            loopSlot = loop
        }
        EffectRunner.launchedEffect(impl, loopSlot as SuspendBlock, channel)
        // A value stored in pendingState takes precedence. Otherwise the animatable's own state is
        // returned.
        val value = pendingState.value as StateHolder?
        return value ?: animatable.state
    }
}
