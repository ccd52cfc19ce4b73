/*
 * Three-argument composable lambda whose body is chosen by switchId. Case 0 emits a full-width box
 * node sized from a state value, with a 0.9-alpha background taken from the current text field
 * colors, and it shows the indicator content only when showIndicator is set. Any other id builds
 * and returns a ScrollbarElement from a BringIntoViewState, remembering a dispatch function, a
 * derived state and a DerivedScrollableState across recompositions. The meaning of state and
 * indicator changes with switchId, so each constructor call must pass objects matching the chosen
 * case or the casts fail.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode.Companion;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.Object;
import androidx.compose.runtime.State;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

public final class OverlayContentLambda implements Invocable3 {
    public final int switchId;
    public final Object state;
    public final boolean showIndicator;
    public final Object indicator;

    public OverlayContentLambda(Object state, boolean showIndicator, Object indicator, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.showIndicator = showIndicator;
        this.indicator = indicator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0: {
                // In case 0, state holds the size value and indicator holds the IndicatorState
                // value.
                ValueHolder sizeState = (ValueSetter) this.state;
                ValueHolder indicatorState = (ValueHolder) this.indicator;
                Composer composer = (Composer) obj2;
                AlignmentValue alignment = Alignment.defaultAlignment;
                // Width comes from the stored LayoutSize, and fillFraction with 1.0 fills the
                // other dimension.
                Modifier sizedModifier = SizeKt.fillFraction(SizeKt.sizeOf(((LayoutSize) sizeState.getValue()).size), 1.0F);
                ProvidableCompositionLocal colorsKey = TextFieldColorDefaults.LocalTextSelectionColors;
                ComposerImpl c = (ComposerImpl) composer;
                Modifier backgroundModifier = AnalyticsEvent3.background(sizedModifier, ColorUtils.withAlpha(0.9F, 14, ((TextFieldColors) c.consume(colorsKey)).backgroundColor()), DeferredFactory.defaultShape);
                MeasurePolicy measurePolicy = BoxLayout.policyFor(alignment, false);
                long compoundKey = c.compoundKey;
                // The 64-bit compound key is folded to an int by XORing its high and low halves;
                // for example, high 1 and low 2 give 3.
                int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                androidx.compose.runtime.internal.a locals = c.currentLocals();
                Modifier modifierSource = BundleUtils.materialize(composer, backgroundModifier);
                NodeConstructor factory = Companion.factory;
                // After startNode, a new node is created only while the composer is inserting, and
                // otherwise the existing node is reused; the setters below must follow this step.
                c.startNode();
                if (c.inserting) {
                    c.createNode(factory);
                } else {
                    c.useNode();
                }
                ComposerSetters.set(composer, Companion.setMeasurePolicy, measurePolicy);
                ComposerSetters.set(composer, Companion.setLocalMap, locals);
                ComposerSetters.setCompositeHash(composer, keyHash, Companion.setCompositeKeyHash);
                ComposerSetters.apply(composer, Companion.updateNode);
                ComposerSetters.set(composer, Companion.setModifier, modifierSource);
                // Each branch opens its own replace group, so switching showIndicator swaps group
                // content instead of mismatching slots.
                if (this.showIndicator) {
                    c.startReplaceGroup(2106147617);
                    CoroutineLauncher.show((IndicatorState) indicatorState.getValue(), composer, 6);
                } else {
                    c.startReplaceGroup(2099290727);
                }
                // Groups close in reverse order: first the replace group, then the node opened by
                // startNode.
                c.endGroup(false);
                c.endGroup(true);
                return Unit.INSTANCE;
            }
            default: {
                // In the default case, state is the BringIntoViewState and indicator is the
                // interaction source passed into the element.
                BringIntoViewState modifier = (BringIntoViewState) this.state;
                ValueSetter orientationState = modifier.orientationState;
                MutableInteractionSource text = (MutableInteractionSource) this.indicator;
                Composer composer2 = (Composer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                composerImpl.startReplaceGroup(-2137546592);
                boolean isRtl = composerImpl.consume(LocalIconSize.LocalLayoutDirection) == LayoutDirection.Rtl;
                // Natural direction holds for vertical orientation or a non-RTL layout; only
                // horizontal in RTL gives false.
                boolean useNaturalDirection = ((Orientation) ((MutableState) orientationState).getValue()) == Orientation.Vertical || !isRtl;
                boolean stateChanged = composerImpl.changed(modifier);
                Object function = composerImpl.rememberedValue();
                Object errorAction = SharedValues.SPEC;
                // The dispatch function is rebuilt when the state object changes or the slot still
                // holds the SharedValues.SPEC marker, and otherwise the cached one is reused.
                if (stateChanged || function == errorAction) {
                    function = new DispatchFunction(modifier, 0);
                    composerImpl.updateRememberedValue(function);
                }
                ValueSetter rememberUpdatedState = androidx.compose.runtime.d.k((Function1) function, composerImpl);
                Object strandAction = composerImpl.rememberedValue();
                // The derived state is created only once, when its slot still holds the marker,
                // and it does not depend on changed inputs.
                if (strandAction == errorAction) {
                    StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(rememberUpdatedState, 11);
                    DerivedState derivedState = new DerivedState(stateUpdateLambda);
                    composerImpl.updateRememberedValue(derivedState);
                    strandAction = derivedState;
                }
                State observedState = (State) strandAction;
                boolean inputsChanged = composerImpl.changed(observedState) | composerImpl.changed(modifier);
                Object strandAction2 = composerImpl.rememberedValue();
                // The scrollable state is rebuilt when either the derived state or the
                // BringIntoViewState changes.
                if (inputsChanged || strandAction2 == errorAction) {
                    strandAction2 = new DerivedScrollableState(observedState, modifier);
                    composerImpl.updateRememberedValue(strandAction2);
                }
                DerivedScrollableState derivedScrollableState = (DerivedScrollableState) strandAction2;
                Orientation orientation = (Orientation) ((MutableState) orientationState).getValue();
                // The scroll range counts only when showIndicator is set and maxOffset is
                // non-zero; a zero maxOffset gives false.
                boolean hasScrollRange = this.showIndicator && modifier.maxOffset.floatValue() != 0.0F;
                ScrollbarElement element = new ScrollbarElement(derivedScrollableState, orientation, hasScrollRange, useNaturalDirection, text);
                composerImpl.endGroup(false);
                return element;
            }
        }
    }
}
