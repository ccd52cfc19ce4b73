/*
 * Supplies three Compose building blocks for the sign-up form: a saveable mutable state seen
 * through ValueSetter, a Box that hosts a field's content, and a Column emitted by hand. column
 * repeats the node setup of the inline Column layout. It starts a reusable node, creates or reuses
 * it, and applies the measure policy, composition locals, key hash and modifier. It then runs
 * content and ends the node.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.stripe.android.uicore.elements.TextFieldController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Layout pieces of the sign-up form. */
public final class FormLayout {
    private FormLayout() {
    }

    /**
     * rememberSaveable(inputs, init) for a mutable state, seen through ValueSetter. The view is
     * equal to any other view of the same state, so change checks on it stay stable.
     */
    public static ValueSetter rememberState(Object[] inputs, Function0 init, Composer composer) {
        // rememberSaveable keeps the state across recreation when its value can be saved, and runs
        // init again when the inputs array changes.
        final MutableState state = (MutableState) RememberSaveableKt.rememberSaveable(inputs, init, composer, 0);
        return new ValueSetter() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public void setValue(Object value) {
                state.setValue(value);
            }

            @Override
            public boolean equals(Object other) {
                // Two views of one state compare equal: the other view's equals is asked whether
                // it matches state, which its second test accepts.
                return other == this || other == state || (other instanceof ValueSetter && other.equals(state));
            }

            @Override
            public int hashCode() {
                // Hashing by the state keeps hashCode consistent with equals across views of the
                // same state.
                return state.hashCode();
            }
        };
    }

    /** The email field area: a box on modifier holding content (the field itself). */
    public static void textField(Modifier modifier, TextFieldController controller, boolean focused,
            final Function2 content, Composer composer, int changed, int defaults) {
        // Adapts Box's three-argument content to the two-argument field content: the BoxScope and
        // incoming flags are dropped, and content gets the composer with changed 0.
        Function3 boxContent = (scope, c, ch) -> content.invoke(c, 0);
        // changed & 0xE keeps only the change bits of the first parameter, modifier; the 0x6
        // default mask makes Box use its own defaults for alignment and the min-constraints flag
        // instead of the null and false passed.
        BoxKt.Box(modifier, null, false, boxContent, composer, changed & 0xE, 0x6);
    }

    /** Column(modifier, arrangement, alignment) { content(ColumnScope) }, laid out as the inline Column does. */
    public static void column(Modifier modifier, Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Function3 content, Composer composer) {
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
        long keyHash = composer.getCompositeKeyHashCode();
        // Folds the 64-bit key hash into an int by XOR of its halves; 0x1_00000002 gives 1 ^ 2 =
        // 3.
        int hash = (int) (keyHash ^ (keyHash >>> 32));
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        composer.startReusableNode();
        // While inserting, a new layout node is built; on recomposition the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposerSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
        ComposerSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        ComposerSetters.setInt(composer, Integer.valueOf(hash), ComposeUiNode.Companion.getSetCompositeKeyHash());
        ComposerSetters.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        ComposerSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        // Changed value 6 marks the ColumnScope argument as static, matching what the inline
        // Column passes.
        content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
        // Closes the node started above, so every child content emits lands inside this column.
        composer.endNode();
    }
}
