/*
 * Draws a remove button with an optional progress indicator, as two nested composable lambdas
 * selected by caseId. Case 0 lays out a full-width box and provides false for
 * LocalValues.flagLocal to a case 1 instance, which draws the bordered text button. When the field
 * named enabled is true, case 0 also overlays a circular progress indicator at the box's center
 * end. Case 1 draws the button itself, centered and full width, with a border, rounded corners and
 * a label. The case 1 instance is built from case 0's fields with the two flags exchanged, as
 * noted where it is built.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode.Companion;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class RemoveButtonContent implements Function2 {
    /**
     * 0 for the outer box from the first constructor, 1 for the button from the second.
     */
    public final int caseId;
    public final boolean enabled;
    public final PrimaryButtonShape shape;
    public final long buttonColor;
    public final boolean loading;
    public final Function0 onClick;
    public final IdentifierResolvableString label;

    public RemoveButtonContent(boolean z, PrimaryButtonShape primaryButtonShape, long j, boolean z2, Function0 function0, IdentifierResolvableString identifierResolvableString) {
        this.caseId = 0;
        this.enabled = z;
        this.shape = primaryButtonShape;
        this.buttonColor = j;
        this.loading = z2;
        this.onClick = function0;
        this.label = identifierResolvableString;
    }

    /**
     * Unlike the first constructor, both booleans follow the color; the first is stored in enabled
     * and the second in loading.
     */
    public RemoveButtonContent(PrimaryButtonShape primaryButtonShape, long j, boolean z, boolean z2, Function0 function0, IdentifierResolvableString identifierResolvableString) {
        this.caseId = 1;
        this.shape = primaryButtonShape;
        this.buttonColor = j;
        this.enabled = z;
        this.loading = z2;
        this.onClick = function0;
        this.label = identifierResolvableString;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute declines for these flags, skipToGroupEnd keeps the earlier
                // output.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    MeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignment.topStart, false);
                    long j = composerImpl.compositeKeyHash;
                    int i2 = (int) (j ^ (j >>> 32));
                    androidx.compose.runtime.internal.a localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = BundleUtils.materializeModifier(composerImpl, fillWidth);
                    Updater.companion.getClass();
                    LoggerConfig loggerConfig = Companion.nodeConstructor;
                    composerImpl.startReusableNode();
                    // The box node is created only while inserting and reused otherwise; the
                    // setters then apply in order, before the children are emitted.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(loggerConfig);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, Companion.setMeasurePolicy, measurePolicy);
                    ComposerSetters.set(composerImpl, Companion.setLocalMap, localMap);
                    ComposerSetters.setKeyHash(composerImpl, i2, Companion.setKeyHash);
                    ComposerSetters.runInit(composerImpl, Companion.initializer);
                    ComposerSetters.set(composerImpl, Companion.setModifier, materialized);
                    // The nested button gets this.loading as its enabled and this.enabled as its
                    // loading. It is therefore clickable only when this.loading is true and
                    // this.enabled is false, and never while the indicator below is shown.
                    ResultUtils.compositionLocalProvider(LocalValues.flagLocal.provides(Boolean.FALSE), ComposeHelpersKt.composableLambda(1986889554, new RemoveButtonContent(this.shape, this.buttonColor, this.loading, this.enabled, this.onClick, this.label), composerImpl), composerImpl, 56);
                    if (this.enabled) {
                        // The two branches open replace groups under distinct keys, so the
                        // composer keeps the indicator's slots apart from the empty branch.
                        // end(false) closes whichever group was opened, and end(true) closes the
                        // box.
                        composerImpl.startReplaceGroup(1623381964);
                        BiasAlignment alignment = Alignment.centerEnd;
                        float f10 = 8;
                        // The indicator is aligned to the box's center end, padded with 8 through
                        // LinkBrandResolver.padding, and tagged REMOVE_BUTTON_LOADING.
                        Modifier indicatorModifier = DeferredFactory.testTag(LinkBrandResolver.padding(BoxScope.INSTANCE.align(modifier, alignment), f10, 0.0f, f10, 0.0f, 10), "REMOVE_BUTTON_LOADING");
                        ProgressIndicators.circularProgressIndicator(indicatorModifier, ((ThemeColors) composerImpl.consume(ThemeColorsLocal.local)).contentColor(), composerImpl, 0, 0);
                    } else {
                        composerImpl.startReplaceGroup(1620016976);
                    }
                    composerImpl.end(false);
                    composerImpl.end(true);
                    break;
                }
                composerImpl.skipToGroupEnd();
                break;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    EmptyModifier modifier2 = EmptyModifier.INSTANCE;
                    BiasAlignment alignment2 = Alignment.center;
                    Modifier tagged = SizeKt.fillMaxWidth(DeferredFactory.testTag(BoxScope.INSTANCE.align(modifier2, alignment2), "update_payment_method_remove_button"), 1.0f);
                    PrimaryButtonShape primaryButtonShape = this.shape;
                    // A NaN minimum leaves no lower bound, so the shape's height only caps the
                    // button's height.
                    Modifier sized = SizeKt.heightIn(tagged, Float.NaN, primaryButtonShape.height);
                    float borderWidth = primaryButtonShape.borderStrokeWidth;
                    float minWidth = 2;
                    // The border is never thinner than 2: a shape width of 1 gives 2, and a width
                    // of 3 stays 3.
                    Stroke border = Borders.stroke(borderWidth < minWidth ? minWidth : borderWidth, this.buttonColor);
                    RoundedCornerShape cornerShape = ShapeDefaults.roundedCorners(primaryButtonShape.cornerRadius);
                    // Clicks are accepted only when enabled is true and loading is false, using
                    // this instance's own fields.
                    boolean clickable = this.enabled && !this.loading;
                    // The label is drawn by a LabelContent built from the resolvable string with
                    // selector 11.
                    LambdaContent content = ComposeHelpersKt.composableLambda(-86515505, new LabelContent(this.label, 11), composerImpl2);
                    ButtonComposables.textButton(this.onClick, sized, clickable, cornerShape, border, null, null, content, composerImpl2, 805306368, 408);
                    break;
                }
                composerImpl2.skipToGroupEnd();
                break;
        }
        return Unit.INSTANCE;
    }
}
