/*
 * Compose building blocks for a pay button and its label. ActionButton picks a content alpha from
 * the button state and theme colors and provides it to the button content. StatusContent draws a
 * progress indicator, an icon, or a label row framed by fixed-size ButtonLayout boxes.
 * ButtonOverlay catches taps over a disabled-looking button. Each composable computes dirty change
 * bits, skips its body when nothing changed, and registers a lambda to rerun itself.
 * getPayButtonLabel picks the button text from the Link launch mode and the intent type.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.LinkLaunchMode;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.ui.core.Amount;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.UiNodeSetters.Companion;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material.Colors;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import com.stripe.android.core.strings.ResolvableStringUtilsKt;
import androidx.compose.ui.res.PainterResources_androidKt;

public abstract class PaymentUiUtils {

    /**
     * Used as the width, in dp, of the box that ButtonLayout emits.
     */
    public static final float CornerRadius = 13;

    /**
     * Used as the height, in dp, of that same box.
     */
    public static final float ContentPadding = 16;

    /**
     * Lays a tap-catching box over the parent only when buttonState is Disabled while isEnabled is
     * true, so taps still reach onClick. Otherwise it emits an empty replace group.
     */
    public static final void ButtonOverlay(final ButtonState buttonState,
                                           final boolean isEnabled,
                                           final Function0 onClick,
                                           Composer composer,
                                           final int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1035960763);

        // Each parameter adds its higher bit when the composer reports a change and its lower bit
        // otherwise: 32 or 16 for the state, 256 or 128 for isEnabled, and 2048 or 1024 for
        // onClick.
        int dirty = (composer2.changed(buttonState.ordinal()) ? 32 : 16) | changed | (composer2.changed(isEnabled) ? 256 : 128) | (composer2.changedInstance(onClick) ? 2048 : 1024);
        // 1171 keeps the three lower bits plus bits 2 and 1, so the result equals 1170 only when
        // nothing changed and bit 1 is clear. For example, 16|128|1024|2 = 1170 may skip, while a
        // changed state gives 32 instead of 16 and forces the body to run.
        if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if ((buttonState == ButtonState.Disabled) && isEnabled) {
                composer2.startReplaceGroup(1328113510);
                Modifier modifierCompanion = Modifier.Companion;
                Modifier modifier = BoxScopeInstance.INSTANCE.matchParentSize(modifierCompanion);
                Object handler = composer2.rememberedValue();
                // The click handler is rebuilt when onClick's bits (dirty & 7168) equal 2048,
                // meaning onClick changed, or when the slot still holds the empty marker on first
                // composition.
                if ((dirty & 7168) == 2048 || handler == SharedValues.SPEC) {
                    handler = new PointerClickHandler(onClick, 3);
                    composer2.updateRememberedValue(handler);
                }
                PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
                // matchParentSize makes the box cover the whole button, and the pointer input is
                // keyed on Unit.
                BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(modifier, Unit.INSTANCE, pointerHandler), composer2, 0);
            } else {
                composer2.startReplaceGroup(1322472285);
            }

            // Closes whichever replace group was started above, so both branches leave the group
            // stack balanced.
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in the body can trigger recomposition of this
        // scope. Otherwise the update lambda lets the runtime call this function again with the
        // same arguments.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonOverlayUpdate(buttonState, isEnabled, onClick, changed));
        }

    }

    /**
     * Draws the action button content under a content alpha picked from the state and theme. Bit
     * 16 of defaultValues sets enabled to false, and bit 32 replaces onLongClick with a remembered
     * DefaultActions instance.
     */
    public static final void ActionButton(final Modifier modifier,
                                          final String label,
                                          final ButtonState buttonState,
                                          final Function0 onClick,
                                          boolean enabled,
                                          Function0 onLongClick,
                                          Composer composer,
                                          int changed,
                                          final int defaultValues) {
        label.getClass();
        onClick.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1883003516);
        int dirty;
        // When the caller already set a slot's bits in changed, those bits are trusted; only an
        // empty slot asks the composer. For example, the composer is asked about the modifier only
        // when changed & 6 is 0.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= (composer2.changed(label) ? 32 : 16);
        }

        if ((changed & 384) == 0) {
            dirty |= (composer2.changed(buttonState.ordinal()) ? 256 : 128);
        }

        if ((changed & 3072) == 0) {
            dirty |= (composer2.changedInstance(onClick) ? 2048 : 1024);
        }

        // A defaulted parameter gets both bits of its slot (24576 for enabled, 196608 for
        // onLongClick below), which satisfies the skip check without asking the composer.
        if ((defaultValues & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= (composer2.changed(enabled) ? 16384 : 8192);
        }

        if ((defaultValues & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= (composer2.changedInstance(onLongClick) ? 131072 : 65536);
        }

        // Sets both bits of the two highest slots, so those slots never block skipping.
        dirty |= 14155776;
        // The mask holds the lower bit of every slot plus bit 1. The body is skipped only when all
        // those lower bits are set and bit 1 is clear, for example when every parameter is
        // unchanged or defaulted.
        if (composer2.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            // Defaults are applied only when the body runs; a skipped pass keeps the previous
            // composition.
            if ((defaultValues & 16) != 0) {
                enabled = false;
            }

            if ((defaultValues & 32) != 0) {
                Object remembered = composer2.rememberedValue();
                // The default long-click action is created once and then reused from the
                // remembered slot on later passes.
                if (remembered == SharedValues.SPEC) {
                    remembered = new DefaultActions(11);
                    composer2.updateRememberedValue(remembered);
                }

                onLongClick = (Function0) remembered;
            }

            ProvidableCompositionLocal alphaLocal = AlphaLocals.LocalContentAlpha;
            float alpha;
            // A Disabled button always uses content alpha 0.38, whatever the theme.
            if (buttonState == ButtonState.Disabled) {
                composer2.startReplaceGroup(1385161284);
                long contentColor = ComposeBridge.colorValue(composer2.consume(SharedSinkHolder.sharedSink));
                if (((Colors) composer2.consume(ColorPaletteLocals.LOCAL)).isLight()) {
                    ColorMath.luminance(contentColor);
                } else {
                    ColorMath.luminance(contentColor);
                }

                composer2.endReplaceGroup();
                alpha = 0.38F;
            } else {
                composer2.startReplaceGroup(1385162144);
                long contentColor = ComposeBridge.colorValue(composer2.consume(SharedSinkHolder.sharedSink));
                // Other states use 1.0 when the theme is light and content luminance is above 0.5,
                // or the theme is dark and it is below 0.5; otherwise they use 0.87. For example,
                // white content (luminance 1.0) in a light theme gives 1.0, while black content
                // gives 0.87.
                alpha = (((Colors) composer2.consume(ColorPaletteLocals.LOCAL)).isLight()
                        ? ColorMath.luminance(contentColor) > 0.5
                        : ColorMath.luminance(contentColor) < 0.5) ? 1.0F : 0.87F;
                composer2.endReplaceGroup();
            }

            // The chosen alpha is provided as LocalContentAlpha to the content lambda, which
            // receives the resolved enabled and onLongClick values.
            LocalProvider.provide(alphaLocal.provides(alpha), ComposableLambdaKt.rememberComposableLambda(256130492, true, new ActionButtonContent(modifier, onClick, buttonState, enabled, onLongClick, label), composer2, 54), composer2, 56);
        } else {
            composer2.skipToGroupEnd();
        }

        // The update lambda keeps the original changed and defaultValues, so a rerun applies the
        // same defaults.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonUpdate(modifier, label, buttonState, onClick, enabled, onLongClick, changed, defaultValues));
        }

    }

    /**
     * Emits one childless Box sized CornerRadius by ContentPadding dp, which StatusContent uses as
     * a fixed spacer.
     */
    public static final void ButtonLayout(Composer composer, final int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-2111548925);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(null) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifier = ComposeBridge.heightDp(ComposeBridge.widthDp(Modifier.Companion, CornerRadius), ContentPadding);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Companion.BOX_ALIGNMENT, false);
            long keyHash = composer2.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its two halves; for example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = BundleUtils.materialize(composer2, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 factory = Companion.CONSTRUCTOR;
            composer2.startNode();
            // On the first composition a new node is created with the factory; on later passes the
            // existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }

            // The measure policy, locals and key hash are set before the pending update is applied
            // and the modifier is set, all between startNode and endNode.
            ComposerSetters.set(composer2, Companion.SET_MEASURE_POLICY, measurePolicy);
            ComposerSetters.set(composer2, Companion.SET_LOCAL_MAP, localMap);
            ComposerSetters.setKeyHash(composer2, compositeKeyHash, Companion.SET_COMPOSITE_KEY_HASH);
            ComposerSetters.applyUpdate(composer2, Companion.APPLY_PENDING);
            ComposerSetters.set(composer2, Companion.SET_MODIFIER, materialized);
            composer2.startReplaceGroup(-1939846708);
            composer2.endReplaceGroup();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(changed, 1));
        }

    }

    /**
     * Draws the button body for the given state: a progress indicator when the state's ordinal is
     * 2, an icon when it is 3, and for any other ordinal a full-width row holding the label
     * between two ButtonLayout boxes.
     */
    public static final void StatusContent(final ButtonState buttonState,
                                           final String label,
                                           Composer composer,
                                           final int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(627596096);
        // This uses the same dirty-bit scheme as ButtonOverlay. The two null checks fill the slots
        // that are later passed to the two ButtonLayout calls.
        int dirty = changed | (composer2.changed(buttonState.ordinal()) ? 4 : 2) | (composer2.changed(label) ? 32 : 16) | (composer2.changed(null) ? 256 : 128) | (composer2.changed(null) ? 2048 : 1024);
        if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            int ordinal = buttonState.ordinal();
            Object empty = SharedValues.SPEC;
            Modifier modifierCompanion = Modifier.Companion;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    composer2.startReplaceGroup(1824457238);
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    androidx.compose.ui.Alignment.Vertical alignment = Companion.ROW_ALIGNMENT;
                    MeasurePolicy measurePolicy = RowPolicies.create(Arrangement.INSTANCE.getStart(), alignment, composer2, 48);
                    long keyHash = composer2.getCompositeKeyHashCode();
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleUtils.materialize(composer2, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 factory = Companion.CONSTRUCTOR;
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }

                    ComposerSetters.set(composer2, Companion.SET_MEASURE_POLICY, measurePolicy);
                    ComposerSetters.set(composer2, Companion.SET_LOCAL_MAP, localMap);
                    ComposerSetters.setKeyHash(composer2, compositeKeyHash, Companion.SET_COMPOSITE_KEY_HASH);
                    ComposerSetters.applyUpdate(composer2, Companion.APPLY_PENDING);
                    ComposerSetters.set(composer2, Companion.SET_MODIFIER, materialized);
                    // Passes the third slot's bits, shifted into the first slot, as this box's
                    // changed flags; the box after the label gets the fourth slot the same way.
                    ButtonLayout(composer2, dirty >> 6 & 14);
                    if (!(1.0F > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }

                    // Weight 1 with fill makes the label take all the width left between the two
                    // boxes.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    long textColor = ((LinkColors) composer2.consume(LinkTheme.ShapeLarge)).onButtonPrimary;
                    // The text color is onButtonPrimary with the current LocalContentAlpha
                    // applied, so an alpha provided by an enclosing scope reaches the label.
                    ComposableHelpersKt.RenderText(label, weight, ColorBox.withAlpha(((Number) composer2.consume(AlphaLocals.LocalContentAlpha)).floatValue(), 14, textColor), 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, ((ThemeDefaults) composer2.consume(LinkTheme.ShapeMedium)).body, composer2, dirty >> 3 & 14, 0, 65016);
                    ButtonLayout(composer2, dirty >> 9 & 14);
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1824445621);
                    // The icon is drawn at 24 dp in onButtonPrimary, with a semantics lambda that
                    // is created only once.
                    Painter painter = PainterResources_androidKt.painterResource(2131231401, composer2, 0);
                    Modifier iconModifier = ComposeBridge.sizeDp(modifierCompanion, 24);
                    Object semantics = composer2.rememberedValue();
                    if (semantics == empty) {
                        semantics = new DispatchFunction2(10);
                        composer2.updateRememberedValue(semantics);
                    }

                    RadioIconKt.RadioIcon(painter, null, SemanticsModifierKt.semantics(iconModifier, false, (Function1) semantics), ((LinkColors) composer2.consume(LinkTheme.ShapeLarge)).onButtonPrimary, composer2, 56, 0);
                    composer2.endReplaceGroup();
                }
            } else {
                composer2.startReplaceGroup(722877759);
                // The indicator is 20 dp, and its semantics lambda is created once and then reused
                // from the remembered slot.
                Modifier indicatorModifier = ComposeBridge.sizeDp(modifierCompanion, 20);
                Object semantics = composer2.rememberedValue();
                if (semantics == empty) {
                    semantics = new DispatchFunction2(9);
                    composer2.updateRememberedValue(semantics);
                }

                Modifier semanticsModifier = SemanticsModifierKt.semantics(indicatorModifier, false, (Function1) semantics);
                ProvidableCompositionLocal colorsLocal = LinkTheme.ShapeLarge;
                // The track uses onButtonPrimary at 10% alpha beneath the full-color indicator.
                long trackColor = ColorBox.withAlpha(0.1F, 14, ((LinkColors) composer2.consume(colorsLocal)).onButtonPrimary);
                AppSession.progressIndicator(4, 3072, 0, ((LinkColors) composer2.consume(colorsLocal)).onButtonPrimary, trackColor, composer2, semanticsModifier);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda2(buttonState, label, changed, 25));
        }

    }

    /**
     * Returns the pay button text. Full and Confirmation modes show the formatted amount for a
     * PaymentIntent and a fixed string resource for a SetupIntent. PaymentMethodSelection,
     * Authentication and Authorization always use that same fixed string.
     */
    public static final ResolvableString getPayButtonLabel(StripeIntent intent,
                                                           LinkLaunchMode linkLaunchMode) {
        ResolvableString label;
        intent.getClass();
        linkLaunchMode.getClass();
        if (!(linkLaunchMode instanceof LinkLaunchMode.Full) && !(linkLaunchMode instanceof LinkLaunchMode.Confirmation)) {
            if (!(linkLaunchMode instanceof LinkLaunchMode.PaymentMethodSelection) && !(linkLaunchMode instanceof LinkLaunchMode.Authentication) && !(linkLaunchMode instanceof LinkLaunchMode.Authorization)) {
                // An unknown launch mode or intent type is reported through noWhenBranchMatched
                // and yields null.
                CrashReporter.noWhenBranchMatched();
                return null;
            }

            label = ResolvableStringFactory.resolvableString(2131886784);
        } else {
            Amount amount;
            if (intent instanceof PaymentIntent) {
                Number amountValue = ((PaymentIntent) intent).getAmount();
                // A PaymentIntent without an amount or without a currency is reported through
                // illegalState and gives null.
                if (amountValue != null) {
                    long amountLong = amountValue.longValue();
                    String currency = ((PaymentIntent) intent).getCurrency();
                    if (currency != null) {
                        amount = new Amount(amountLong, currency);
                    } else {
                        LogConsumerFunction.illegalState("Required value was null.");
                        amount = null;
                    }

                    if (amount != null) {
                        // The amount is formatted with resources from AppGlobals.context rather
                        // than from a composable context.
                        return ResolvableStringUtilsKt.resolvableString(amount.buildPayButtonLabel(AppGlobals.context.getResources()));
                    }

                    return null;
                }

                LogConsumerFunction.illegalState("Required value was null.");
                return null;
            }

            if (intent instanceof SetupIntent) {
                label = ResolvableStringFactory.resolvableString(2131886784);
            } else {
                CrashReporter.noWhenBranchMatched();
                label = null;
            }
        }

        return label;
    }
}
