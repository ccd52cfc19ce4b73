/*
 * Compose UI for a sign-up flow, plus a few standalone helpers. SignUpScreen reads the manager's
 * state flow and wraps two manager methods as callbacks. It hands these, with the manager's
 * controllers, to SignUpFields, which renders through SignUpFieldsLambda. The other composables
 * draw the form box, bordered panel, submit button, header, email suggestion and a modal sheet.
 * Each one follows the same protocol: open a restart group, fold per-argument change bits into a
 * mask, skip the body when nothing changed, and register a lambda that reruns it with the same
 * arguments. The remaining static methods compute cursor bounds, assemble mandate text, search
 * view tags and validate indices.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.stripe.android.core.strings.ConcatenatedResolvableString;
import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.core.strings.StaticResolvableString;
import com.stripe.android.core.strings.transformations.Replace;
import com.stripe.android.model.LinkBrand;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.geometry.Rect;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.stripe.android.uicore.elements.TextFieldController;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;

public abstract class SignUpComposablesKt {
    /**
     * Emits a full-width centred box holding the text field, whose trailing content is a
     * remembered SignUpFormLambda built from every argument. While the step is VerifyingEmail, a
     * row with a small progress indicator follows the field. focusRequester gets no changed()
     * call, so its slot bits come only from the caller's i.
     */
    public static final void SignUpForm(final boolean z, final boolean z2, final TextFieldController textFieldController, final InputStep inputStep, final FocusRequester focusRequester, Composer composer, final int i) {
        // getClass() on a null argument throws NullPointerException before any composer group is
        // opened, so bad input fails before the slot table is touched.
        textFieldController.getClass();
        inputStep.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(788378004);
        // Each argument owns a 3-bit slot: bits 1-3 for z, 4-6 for z2, 7-9 for the controller,
        // 10-12 for the step. A change sets the slot's upper bit (4, 32, 256, 2048) and no change
        // sets the lower one (2, 16, 128, 1024). The step is compared by ordinal, so only a
        // different enum constant counts as a change.
        int i2 = i | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changed(z2) ? 32 : 16) | (composerImpl.changedInstance(textFieldController) ? 256 : 128) | (composerImpl.changed(inputStep.ordinal()) ? 2048 : 1024);
        // 9363 keeps bit 0 and the low bit of five slots. The test is false only when all five
        // read unchanged (2 + 16 + 128 + 1024 + 8192 = 9362) and bit 0 is clear, and that is the
        // one case where the composer may jump to the group end.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            Object[] objArr = new Object[0];
            Object rememberedValue = composerImpl.rememberedValue();
            // SharedValues.SPEC marks a remembered slot with nothing stored yet. The
            // StateInitializer is therefore created on first composition and read back unchanged
            // on every later pass.
            if (rememberedValue == SharedValues.SPEC) {
                rememberedValue = new StateInitializer(26);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The Boolean held here is read as the text field's third argument and is also handed
            // to SignUpFormLambda, so both see the same state object.
            final ValueSetter rememberState = (ValueSetter) FormLayout.rememberState(objArr, (Function0) rememberedValue, composerImpl);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier align = ComposeBridge.paddingAll(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 0);
            // Box content is centred and minimum constraints are not propagated to the child.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Fold the 64-bit key hash into an int.
            long compoundKeyHash = composerImpl.getCompositeKeyHashCode();
            int i3 = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, align);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission must follow this order: start the reusable node, then create it from
            // the factory on first insertion or reuse the existing one. Next apply the measure
            // policy, composition locals, key hash, deactivation check and modifier, and emit the
            // children. endNode closes the node after its children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberBoxMeasurePolicy);
            ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope);
            Function2 lambdaSwitch = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.setInt(composerImpl, Integer.valueOf(i3), lambdaSwitch);
            Function1 lambdaSwitch2 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerSetters.init(composerImpl, lambdaSwitch2);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerImpl, nodeSetter, materializeModifier);
            // Shifting right by 3 moves the controller's change slot (bits 7-9 of i2) into bits
            // 4-6, the callee's second-argument slot, which is where the controller sits in this
            // call.
            FormLayout.textField(ComposeBridge.paddingVertical(emptyModifier, 8), textFieldController, ((Boolean) rememberState.getValue()).booleanValue(), ComposableLambdaDispatcherHelper.rememberComposableLambda(-1106691965, new SignUpFormLambda(focusRequester, rememberState, inputStep, z, z2, textFieldController), composerImpl), composerImpl, ((i2 >> 3) & 112) | 24582, 8);
            // Each branch opens a group with its own key, so the composer can tell the two layouts
            // apart when the step changes. The single endReplaceableGroup after the if closes
            // whichever group was opened.
            if (inputStep == InputStep.VerifyingEmail) {
                composerImpl.startReplaceableGroup(1549403063);
                Modifier modifier = emptyModifier;
                MeasurePolicy m = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 0);
                long compoundKeyHash2 = composerImpl.getCompositeKeyHashCode();
                // Same fold for the row node. For example, a hash of 0x100000002 gives 0x100000002
                // ^ 0x1 = 0x100000003, whose low 32 bits are 3.
                int i4 = (int) (compoundKeyHash2 ^ compoundKeyHash2 >>> 32);
                CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                // The row reuses the factory and setter functions already fetched for the box,
                // applied in the same order.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), m);
                ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope2);
                ComposerSetters.setInt(composerImpl, Integer.valueOf(i4), lambdaSwitch); ComposerSetters.init(composerImpl, lambdaSwitch2);
                ComposerSetters.set(composerImpl, nodeSetter, materializeModifier2);
                // consume reads the nearest value provided for LinkTheme.ShapeLarge, and the
                // indicator takes that value's iconPrimary colour.
                long j = ((LinkColors) composerImpl.consume(LinkTheme.ShapeLarge)).iconPrimary;
                Modifier size = ComposeBridge.sizeDp(modifier, 20);
                Object rememberedValue2 = composerImpl.rememberedValue();
                // The semantics block is remembered once, so the modifier chain receives the same
                // instance on every recomposition.
                if (rememberedValue2 == SharedValues.SPEC) {
                    rememberedValue2 = new ClickHandler(20);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ProgressIndicators.previewIndicator(SemanticsModifierKt.semantics(size, false, (Function1) rememberedValue2), j, 4.0f, 0L, composerImpl, 3072);
                // Start arrangement with vertical centring puts the size-20 indicator first,
                // followed by a size-8 spacer.
                SpacerKt.Spacer(ComposeBridge.sizeDp(modifier, 8), composerImpl, 0);
                // Closes the row node; the enclosing box node is closed after the replaceable
                // group ends.
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceableGroup(1541619304);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
        } else {
            // Skipping keeps this group's previous output as it is.
            composerImpl.skipToGroupEnd();
        }
        // A scope comes back only when this group can be invalidated. ContentLambda is then stored
        // so the composer can rerun this function with the same arguments.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda(z, z2, textFieldController, inputStep, focusRequester, i));
        }
    }

    /**
     * Renders a prompt formatted from the suggested address str and a second resource string f. f
     * is turned into a clickable span that fires a remembered callback built from function1 and
     * str.
     */
    public static final void EmailSuggestion(final String str, final Function1 function1, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1891392055);
        int i2 = (composerImpl.changed(str) ? 4 : 2) | i | (composerImpl.changedInstance(function1) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            String f = StringResources.getString(composerImpl, 2131886873);
            // f is passed in as the second format argument, which is why the formatted text is
            // later searched for f.
            String e = StringResources.getFormattedString(2131886872, new Object[]{str, f}, composerImpl);
            // Evaluates to 1 when str's slot reads changed (4 in bits 1-3) or function1's does (32
            // in bits 4-6). In that case the callback is rebuilt so it never captures an old
            // address or handler.
            int changed = ((i2 & 14) == 4 ? 1 : 0) | ((i2 & 112) == 32 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed != 0 || rememberedValue == SharedValues.SPEC) {
                rememberedValue = new EmailSuggestionCallback(16, function1, str);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composerImpl.startReplaceableGroup(318832803);
            AnnotatedString.Builder annotatedStringBuilder = new AnnotatedString.Builder();
            // A negative index means the formatted text does not contain f, and then the whole
            // text is plain. Example: e of length 20 with f of length 6 at 14 gives a styled
            // prefix substring(0, 14), the link over characters 14 to 19, and an empty suffix
            // substring(20).
            int indexOf = StringUtils.indexOf(e, f, 0, 6);
            // Both styles come from createTextStyle with different theme colours: tertiary text
            // for the plain parts and the accent colour for f.
            final SpanStyle createTextStyle = createTextStyle(((LinkColors) composerImpl.consume(LinkTheme.ShapeLarge)).textTertiary, composerImpl);
            final SpanStyle createTextStyle2 = createTextStyle(((LinkColors) composerImpl.consume(LinkTheme.ShapeLarge)).linkAccent, composerImpl);
            // Each branch opens its own group key, so switching between found and not found
            // replaces the right slot contents. The else branch opens and closes an empty group.
            if (indexOf >= 0) {
                composerImpl.startReplaceableGroup(-2044745567);
                int pushStyle = annotatedStringBuilder.pushStyle(createTextStyle);
                // try/finally pops each pushed style even if append throws, keeping the builder's
                // style stack balanced for the next push.
                try {
                    annotatedStringBuilder.append(e.substring(0, indexOf));
                } finally {
                    annotatedStringBuilder.pop(pushStyle);
                }
                // The click wrapper is rebuilt only when the remembered Function0 changes, and
                // that in turn follows the str and function1 rule above.
                boolean changed3 = composerImpl.changed(function0);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue2 == SharedValues.SPEC) {
                    rememberedValue2 = new ActionCallback2(function0, 1);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ActionCallback2 clickable = (ActionCallback2) rememberedValue2;
                // The suggested address is tagged so clicks on it can be resolved.
                int pushStringAnnotation = annotatedStringBuilder.pushLink(new LinkAnnotation.Clickable("update", null, clickable::onEvent));
                // The accent style is pushed inside the link annotation. Both therefore cover
                // exactly the characters of f and are popped in reverse order of pushing.
                try {
                    int pushStyle2 = annotatedStringBuilder.pushStyle(createTextStyle2);
                    try {
                        annotatedStringBuilder.append(f);
                    } finally {
                        annotatedStringBuilder.pop(pushStyle2);
                    }
                } finally {
                    annotatedStringBuilder.pop(pushStringAnnotation);
                }
                int pushStyle3 = annotatedStringBuilder.pushStyle(createTextStyle);
                try {
                    // The suffix starts right after f; when f ends the text, this substring is
                    // empty and adds nothing visible.
                    annotatedStringBuilder.append(e.substring(indexOf + f.length()));
                } finally {
                    annotatedStringBuilder.pop(pushStyle3);
                }
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-2044246157);
                composerImpl.endReplaceableGroup();
                int pushStyle3 = annotatedStringBuilder.pushStyle(createTextStyle);
                try {
                    annotatedStringBuilder.append(e);
                } finally {
                    annotatedStringBuilder.pop(pushStyle3);
                }
            }
            // All pushes have been popped by now, so the snapshot carries only closed ranges.
            AnnotatedString annotatedString = annotatedStringBuilder.toAnnotatedString();
            composerImpl.endReplaceableGroup();
            // The test tag lets UI tests locate the suggestion. The text uses the theme's detail
            // style with an alignment override.
            RenderText.annotatedText(annotatedString, TestTagKt.testTag(ComposeBridge.paddingSides(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 0.0f, 0.0f, 8), "emailSuggestionUpdateTag"), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, ComposeBridge.withTextAlign(((ThemeDefaults) composerImpl.consume(LinkTheme.ShapeMedium)).detail, 3), composerImpl, 48, 0, 131068);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // EmailSuggestionUpdate holds the same arguments, so a restart reruns this function
            // unchanged.
            endRestartGroup.updateScope(new EmailSuggestionUpdate(str, function1, i, 2));
        }
    }

    /**
     * Stacks a bordered section built from two remembered states and the form content. Below it,
     * an error block animates in while signUpState.error is non-null and out once it becomes null.
     */
    public static final void BorderedPanel(final FormFieldController formFieldController, final TextFieldController textFieldController, final SignUpState signUpState, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1710948203);
        // Three slots: the state is compared with changed, which uses equality, while the
        // controllers use changedInstance, which compares by reference.
        int i2 = i | (composerImpl.changedInstance(formFieldController) ? 4 : 2) | (composerImpl.changedInstance(textFieldController) ? 32 : 16) | (composerImpl.changed(signUpState) ? 256 : 128);
        // 147 = 1 + 2 + 16 + 128, so the test is false only when all three slots read unchanged
        // and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Object[] objArr = new Object[0];
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == SharedValues.SPEC) {
                rememberedValue = new StateInitializer(27);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Two independent remembered states, each from its own StateInitializer.
            // SignUpFormContent receives both, which is the only place they meet.
            final ValueSetter rememberState = (ValueSetter) FormLayout.rememberState(objArr, (Function0) rememberedValue, composerImpl);
            Object[] objArr2 = new Object[0];
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == SharedValues.SPEC) {
                rememberedValue2 = new StateInitializer(28);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            final ValueSetter rememberState2 = (ValueSetter) FormLayout.rememberState(objArr2, (Function0) rememberedValue2, composerImpl);
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
            // The column stacks the section above the error block, top-arranged and start-aligned.
            MeasurePolicy m = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            long compoundKeyHash = composerImpl.getCompositeKeyHashCode();
            int i3 = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), m);
            ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope);
            ComposerSetters.setInt(composerImpl, Integer.valueOf(i3), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializeModifier);
            // The content lambda is remembered under a fixed key, so its identity survives
            // recomposition while its captured values are refreshed.
            ComposableLambdaImpl rememberComposableLambda = ComposableLambdaDispatcherHelper.rememberComposableLambda(390965942, new SignUpFormContent(rememberState, signUpState, formFieldController, rememberState2, textFieldController), composerImpl);
            Sections.section(ButtonVariant.Bordered, rememberComposableLambda, composerImpl, 54, 0);
            // Calling it on ColumnScopeInstance selects the column variant of the animation. The
            // visible flag is recomputed from error on every pass.
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, signUpState.error != null, null, null, null, null, (Function3) ComposableLambdaDispatcherHelper.rememberComposableLambda(562799417, new ErrorTextLambda(signUpState, 0), composerImpl), composerImpl, 1572870, 30);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Setting bit 0 through i | 1 forces the restarted call past the skip test.
            endRestartGroup.updateScope((c, ch) -> { BorderedPanel(formFieldController, textFieldController, signUpState, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Entry point for the field list. It notes whether the remaining-fields step is active and
     * remembers a flag and a FocusRequester. While the flag is false on the primary step it keeps
     * an effect in composition, and it renders everything through SignUpFieldsLambda inside
     * Dialog.content.
     */
    public static final void SignUpFields(final TextFieldController textFieldController, final FormFieldController formFieldController, final TextFieldController textFieldController2, final SignUpState signUpState, final Function0 function0, final Function1 function1, Composer composer, final int i) {
        textFieldController.getClass();
        formFieldController.getClass();
        textFieldController2.getClass();
        signUpState.getClass();
        // signUpState is checked before its step is read, so a null state fails here before the
        // callbacks are checked.
        InputStep inputStep = signUpState.step;
        function0.getClass();
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1678072246);
        int i2 = i | (composerImpl.changedInstance(textFieldController) ? 4 : 2) | (composerImpl.changedInstance(formFieldController) ? 32 : 16) | (composerImpl.changedInstance(textFieldController2) ? 256 : 128) | (composerImpl.changed(signUpState) ? 2048 : 1024) | (composerImpl.changedInstance(function0) ? 16384 : 8192) | (composerImpl.changedInstance(function1) ? 131072 : 65536);
        // 74899 covers bit 0 and the low bit of six slots, so all six arguments must read
        // unchanged before the body can be skipped.
        if (composerImpl.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            Callback2 callback2 = LocalIconSize.current(composerImpl);
            // z is true only on InputtingRemainingFields and is passed to the content lambda.
            boolean z = inputStep == InputStep.InputtingRemainingFields;
            Object[] objArr = new Object[0];
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == SharedValues.SPEC) {
                rememberedValue = new StateInitializer(29);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            State rememberState = (ValueSetter) FormLayout.rememberState(objArr, (Function0) rememberedValue, composerImpl);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == SharedValues.SPEC) {
                // The FocusRequester is remembered once, so the content lambda and the effect
                // always share the same instance.
                rememberedValue2 = new FocusRequester(); composerImpl.updateRememberedValue(rememberedValue2);
            }
            final FocusRequester focusRequester = (FocusRequester) rememberedValue2;
            // The effect stays in composition only while the flag is false and the step is
            // InputtingPrimaryField. Once either stops holding, the empty else group takes its
            // place and the running effect is cancelled.
            if (!((Boolean) rememberState.getValue()).booleanValue() && inputStep == InputStep.InputtingPrimaryField) {
                composerImpl.startReplaceableGroup(1969700289);
                // The suspend block is rebuilt only when the remembered state object itself is a
                // different instance.
                boolean changed = composerImpl.changed(rememberState);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed || rememberedValue3 == SharedValues.SPEC) {
                    rememberedValue3 = new DispatchingSuspendLambda(focusRequester, rememberState, null, 25);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                // Keyed on Unit, the effect starts once on entering composition and is not
                // restarted by later recompositions.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue3, composerImpl, 0);
            } else {
                composerImpl.startReplaceableGroup(1965309976);
            }
            composerImpl.endReplaceableGroup();
            Dialog.content(null, ComposableLambdaDispatcherHelper.rememberComposableLambda(761959872, new SignUpFieldsLambda(signUpState, z, function0, callback2, textFieldController, focusRequester, function1, formFieldController, textFieldController2), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SignUpFieldsUpdate(textFieldController, formFieldController, textFieldController2, signUpState, function0, function1, i));
        }
    }

    /**
     * Picks a label by z, derives the button state from signUpState, and wires a click action
     * built from function0 and callback2.
     */
    public static final void SubmitButton(final boolean z, final SignUpState signUpState, final Function0 function0, final Callback2 callback2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(968038132);
        int i2 = (composerImpl.changed(z) ? 4 : 2) | i | (composerImpl.changed(signUpState) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128) | (composerImpl.changed(callback2) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Modifier padding = ComposeBridge.paddingVertical(EmptyModifier.INSTANCE, 16);
            String stringResource;
            // z chooses between two string resources. Each branch has its own group key, so
            // flipping z swaps only the label lookup.
            if (z) {
                composerImpl.startReplaceableGroup(-1881121645);
                stringResource = StringResources.getString(composerImpl, 2131886784);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1881025793);
                stringResource = StringResources.getString(composerImpl, 2131886887);
                composerImpl.endReplaceableGroup();
            }
            // Processing takes precedence over enabled. processing = true gives Processing
            // whatever enabled is; otherwise enabled = true gives Enabled and false gives
            // Disabled.
            ButtonState buttonState = signUpState.processing ? ButtonState.Processing : signUpState.enabled ? ButtonState.Enabled : ButtonState.Disabled;
            // 896 isolates function0's slot (bits 7-9) and 7168 isolates callback2's (bits 10-12).
            // A value of 256 or 2048 means that argument changed and forces a new OrderedAction.
            int changed = ((i2 & 896) == 256 ? 1 : 0) | ((i2 & 7168) == 2048 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed != 0 || rememberedValue == SharedValues.SPEC) {
                rememberedValue = new OrderedAction(function0, callback2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            PaymentUiUtils.ActionButton(padding, stringResource, buttonState, (Function0) rememberedValue, false, null, composerImpl, 6, 240);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SubmitButtonUpdate(z, signUpState, function0, callback2, i));
        }
    }

    /**
     * Draws a tagged title and, below it, a full-width body line formatted with the brand's name,
     * using the theme's title and body styles.
     */
    public static final void SignUpHeader(ColumnScope panelDefaults, final LinkBrand linkBrand, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1007583563);
        int i2;
        // 48 covers linkBrand's slot (bits 4-5). The brand is compared by ordinal only when the
        // caller left that slot empty; otherwise the caller's bits pass through unchanged.
        if ((i & 48) == 0) {
            i2 = i | (composerImpl.changed(linkBrand.ordinal()) ? 32 : 16);
        } else {
            i2 = i;
        }
        // 17 is bit 0 plus the low bit of linkBrand's slot. panelDefaults has no slot check here,
        // so only the brand decides skipping.
        if (composerImpl.shouldExecute((i2 & 17) != 16, i2 & 1)) {
            String f = StringResources.getString(composerImpl, 2131886890);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier testTag = TestTagKt.testTag(emptyModifier, "signUpHeaderTag");
            Modifier padding = ComposeBridge.paddingVertical(testTag, 4);
            StaticProvidableCompositionLocal compositionLocal2 = LinkTheme.ShapeMedium;
            TextStyle titleStyle = ((ThemeDefaults) composerImpl.consume(compositionLocal2)).title;
            long j = ((LinkColors) composerImpl.consume(LinkTheme.ShapeLarge)).textPrimary;
            RenderText.text(f, padding, j, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 65016);
            // The brand's display name is the single format argument of the body string.
            String e = StringResources.getFormattedString(2131886893, new Object[]{linkBrand.brandName()}, composerImpl);
            Modifier padding2 = ComposeBridge.paddingSides(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 4, 0.0f, 30);
            TextStyle bodyStyle = ((ThemeDefaults) composerImpl.consume(compositionLocal2)).body;
            long j2 = ((LinkColors) composerImpl.consume(LinkTheme.ShapeLarge)).textTertiary;
            RenderText.text(e, padding2, j2, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 48, 0, 65016);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda also carries panelDefaults, so a rerun draws in the same column
            // scope.
            endRestartGroup.updateScope(new SignUpHeaderUpdate(panelDefaults, linkBrand, i, 20));
        }
    }

    /**
     * Connects the manager to SignUpFields: reads the current state from the manager's flow and
     * builds two function-reference callbacks on the manager.
     */
    public static final void SignUpScreen(final TextFieldManager textFieldManager, Composer composer, final int i) {
        textFieldManager.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1651296263);
        int i2 = (composerImpl.changedInstance(textFieldManager) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // Reading this State's value inside the group makes the screen recompose whenever the
            // flow emits a new state.
            State observeAsState = ServerConfig.collectAsState(textFieldManager.stateFlow, composerImpl, 0);
            TextFieldController errorState = textFieldManager.primaryController;
            FormFieldController formFieldController = textFieldManager.formController;
            TextFieldController errorState2 = textFieldManager.secondaryController;
            SignUpState signUpState = (SignUpState) observeAsState.getValue();
            // Both references are rebuilt only when a different manager instance arrives, so
            // SignUpFields sees stable callbacks for the same manager.
            boolean changed = composerImpl.changedInstance(textFieldManager);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == SharedValues.SPEC) {
                // Reference to the manager's no-argument onSignUpClick, passed on as the Function0
                // argument.
                ActionFunction3 signUpClick = new ActionFunction3(0, textFieldManager, TextFieldManager.class, "onSignUpClick", "onSignUpClick()V", 0, 21);
                composerImpl.updateRememberedValue(signUpClick);
                rememberedValue = signUpClick;
            }
            Function0 function0 = (Function0) ((KFunction) rememberedValue);
            boolean changed2 = composerImpl.changedInstance(textFieldManager);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == SharedValues.SPEC) {
                // Reference to the manager's onSuggestedEmailClick, which takes one String, passed
                // on as the Function1 argument.
                ReceiverDispatchFunction suggestedEmailClick = new ReceiverDispatchFunction(1, textFieldManager, TextFieldManager.class, "onSuggestedEmailClick", "onSuggestedEmailClick(Ljava/lang/String;)V", 0, 3);
                composerImpl.updateRememberedValue(suggestedEmailClick);
                rememberedValue2 = suggestedEmailClick;
            }
            SignUpFields(errorState, formFieldController, errorState2, signUpState, function0, (Function1) ((KFunction) rememberedValue2), composerImpl, 584);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, ch) -> { SignUpScreen(textFieldManager, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows content in a modal sheet using systemBarState's shape and colours and the controller's
     * animator. It also launches a one-time effect built from the swipe controller and function0.
     */
    public static final void InfoTextField(final BottomSheetSwipeController bottomSheetSwipeController, final SystemBarState systemBarState, final Modifier modifier, final Function0 function0, final ComposableLambdaImpl content, Composer composer, final int i) {
        bottomSheetSwipeController.getClass();
        systemBarState.getClass();
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2027717252);
        int i2;
        // A slot is computed here only when the caller passed it empty. For example, i & 6 == 0
        // means the controller's state is unknown and must be compared now.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(bottomSheetSwipeController) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(systemBarState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            // The non-short-circuit | makes changedInstance run on every pass. Each changed call
            // consumes a composer slot, and skipping it on some passes would misalign later
            // remembered values. 7168 isolates function0's slot.
            boolean changed = composerImpl.changedInstance(bottomSheetSwipeController) | ((i2 & 7168) == 2048);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == SharedValues.SPEC) {
                rememberedValue = new DispatchingSuspendLambda(bottomSheetSwipeController, function0, null, 29);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Keyed on Unit, the effect starts once when the sheet enters composition; a rebuilt
            // lambda does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composerImpl, 0);
            // Semantics from SemanticsBlock are added to the caller's modifier before it reaches
            // the sheet.
            Modifier sheetModifier = SheetSemantics.configure(modifier, new SemanticsBlock(26));
            ModalSheetKt.modalSheet(content, sheetModifier, bottomSheetSwipeController.getAnimator(), false, systemBarState.shape, 0, systemBarState.backgroundColor, 0L, systemBarState.contentColor, composerImpl, 805506566);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new InfoTextFieldUpdate(bottomSheetSwipeController, systemBarState, modifier, function0, content, i, 5));
        }
    }

    /**
     * Returns a cursor-wide rectangle at character offset i. The offset is mapped into the
     * transformed text, the layout's cursor rect supplies left, top and bottom, and the width is
     * the cursor thickness rounded to pixels. Without a layout result every value starts from
     * Rect.Zero.
     */
    public static final Rect computeBounds(Density density, int i, TransformedText textLayoutInfo, TextLayoutResult offsetMapper, boolean z, int i2) {
        Rect rectData;
        if (offsetMapper != null) {
            rectData = offsetMapper.getCursorRect(textLayoutInfo.getOffsetMapping().originalToTransformed(i));
        } else {
            rectData = Rect.Companion.getZero();
        }
        float f = rectData.getLeft();
        float f2 = ComposeBridge.defaultCursorThickness();
        density.getClass();
        int spacingPx = ComposeBridge.roundToPx(density, f2);
        // In right-to-left layouts the rectangle is mirrored against the total width.
        float f3 = z ? (i2 - f) - spacingPx : f;
        // Example: i2 = 100, left 30 and thickness 2 give 68 to 70 when z is true and 30 to 32
        // otherwise; the width is 2 in both cases.
        float f4 = z ? i2 - f : spacingPx + f;
        float f5 = rectData.getTop();
        float f6 = rectData.getBottom();
        return new Rect(f3, f5, f4, f6);
    }

    /**
     * Builds the authorization text as resource-backed strings, with <terms> tags replaced by an
     * anchor to one of two pages. It is optionally prefixed by another sentence.
     */
    public static ResolvableString buildAchMandateText(String str, String str2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        str.getClass();
        IdentifierResolvableString identifierResolvableString = null;
        String termsUrl;
        // z4 picks which authorization page the anchor points to.
        if (z4) {
            termsUrl = "https://link.com/terms/ach-authorization";
        } else {
            if (z4) {
                ErrorHelpers.throwUnreachable();
                return null;
            }
            termsUrl = "https://stripe.com/ach-payments/authorization";
        }
        // Both replacements apply to whichever message is chosen below, so the tagged span becomes
        // an anchor that is closed again.
        List list = CollectionsKt.listOf(new Replace[]{new Replace("<terms>", "<a href=\"" + termsUrl + "\">"), new Replace("</terms>", "</a>")});
        IdentifierResolvableString identifierResolvableString2;
        // Branch order matters. z with a non-null str2 takes the three-argument message (str,
        // str2, str), and any other non-null str2 takes the one-argument form. With no str2, the
        // no-argument message is used only when z3 and z5 are both false; otherwise the message
        // taking str is used. Example: z = false, str2 = null, z3 = true gives the str form.
        if (z && str2 != null) {
            identifierResolvableString2 = new IdentifierResolvableString(2131887201, CollectionsKt.listOf(new Object[]{str, str2, str}), list);
        } else if (str2 != null) {
            identifierResolvableString2 = new IdentifierResolvableString(2131887202, CollectionsKt.listOf(new Object[]{str2}), list);
        } else if (!z3 && !z5) {
            identifierResolvableString2 = new IdentifierResolvableString(2131886956, CollectionsKt.listOf(new Object[0]), list);
        } else {
            identifierResolvableString2 = new IdentifierResolvableString(2131886957, CollectionsKt.listOf(new Object[]{str}), list);
        }
        // When z2 is set, a sentence formatted with str is placed first and joined to the message
        // by a single space.
        if (z2) {
            identifierResolvableString = (IdentifierResolvableString) ResolvableStringFactory.resolvableString(new Object[]{str}, 2131887015);
        }
        if (identifierResolvableString != null) {
            StaticResolvableString space = (StaticResolvableString) ResolvableStringFactory.staticString(" ");
            return new ConcatenatedResolvableString(new ConcatenatedResolvableString(identifierResolvableString, space), identifierResolvableString2);
        }
        return identifierResolvableString2;
    }

    /**
     * Combines a colour with the theme's detail style into a span style; EmailSuggestion calls it
     * for both the plain parts and the accent part.
     */
    public static final SpanStyle createTextStyle(long j, Composer composer) {
        StaticProvidableCompositionLocal localTextStyles = LinkTheme.ShapeMedium;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return ComposeBridge.underlinedSpan(j, ((ThemeDefaults) composerImpl.consume(localTextStyles)).detail);
    }

    /**
     * Walks from view toward the root and returns the first ViewTreeOwner stored under the tag id.
     * It returns null as soon as a parent is not a View.
     */
    public static final ViewTreeOwner findTaggedAncestor(View view) {
        View parentView;
        // A null start fails here immediately; the loop's null test only ends the walk after the
        // last View parent.
        view.getClass();
        while (view != null) {
            Object tag2 = view.getTag(2131362861);
            ViewTreeOwner viewTreeOwner = tag2 instanceof ViewTreeOwner ? (ViewTreeOwner) tag2 : null;
            if (viewTreeOwner != null) {
                return viewTreeOwner;
            }
            ViewParent findViewParent = TypefaceCreator.findViewParent(view);
            if (findViewParent instanceof View) {
                parentView = (View) findViewParent;
            } else {
                parentView = null;
            }
            view = parentView;
        }
        return null;
    }

    /**
     * Accepts 0 <= i < i2. Example: i = 5 and i2 = 5 throw with "index (5) must be less than size
     * (5)", while i = -1 reports negativity whatever the size. A negative size with a non-negative
     * index goes to NoSuchElements.fail instead.
     */
    public static void checkIndex(int i, int i2) {
        String m;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                m = ComposeDialogs.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else if (i2 >= 0) {
                m = ComposeDialogs.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            } else {
                NoSuchElements.fail(26, i2, "negative size: ");
                return;
            }
            throw new IndexOutOfBoundsException(m);
        }
    }

    /**
     * Accepts 0 <= i <= i2 <= i3, so an end equal to the size is allowed. The start is checked
     * first and then the end; the order message appears only when both lie within 0 to i3. For
     * example, (2, 1, 5) gives "end index (1) must not be less than start index (2)".
     */
    public static void checkRange(int i, int i2, int i3) {
        String badPositionMessage;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                badPositionMessage = badPositionMessage(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                badPositionMessage = badPositionMessage(i2, i3, "end index");
            } else {
                badPositionMessage = ComposeDialogs.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(badPositionMessage);
        }
    }

    /**
     * Builds the message for one position against size i2. For example, (7, 5, "start index")
     * gives "start index (7) must not be greater than size (5)". A negative size is passed to
     * NoSuchElements.fail.
     */
    public static String badPositionMessage(int i, int i2, String str) {
        String badPositionMessage;
        if (i < 0) {
            badPositionMessage = ComposeDialogs.lenientFormat("%s (%s) must not be negative", str, Integer.valueOf(i));
        } else if (i2 >= 0) {
            badPositionMessage = ComposeDialogs.lenientFormat("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        } else {
            NoSuchElements.fail(26, i2, "negative size: ");
            return null;
        }
        return badPositionMessage;
    }
}
