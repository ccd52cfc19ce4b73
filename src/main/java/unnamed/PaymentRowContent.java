/*
 * Composable content for a payment row's text field: it remembers an interaction source, builds
 * field colors that depend on selection, and decorates the field with the label, the enabled flag
 * and a nested lambda showing the text and selection state. When the changed flags allow it, the
 * group is skipped through skipGroup instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentRowContent implements TriFunction {
    public final RowColors amounts;
    public final String label;
    public final boolean enabled;
    public final boolean isSelected;
    public final String text;

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Function2 scope = (Function2) receiver;
        Composer composer = (Composer) composerObj;
        int i = (Integer) changedObj;
        // When neither flag bit 1 nor bit 2 is set, the scope's change state is recorded: 4 if
        // hasChanged reports a change, otherwise 2.
        if ((i & 6) == 0) {
            i |= ((ComposerImpl) composer).hasChanged(scope) ? 4 : 2;
        }
        ComposerImpl impl = (ComposerImpl) composer;
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear: changed
        // 18 gives 18 & 19 = 18, so false; changed 20 gives 20 & 19 = 16, so true.
        if (impl.shouldRender(i & 1, (i & 19) != 18)) {
            FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
            TextTransform transform = TransformDefaults.IDENTITY;
            Object remembered = impl.getRemembered();
            // SPEC marks an empty remembered slot. The MutableInteractionSource is created once and then reused on
            // later passes.
            if (remembered == SharedValues.SPEC) {
                remembered = new MutableInteractionSource();
                impl.setRemembered(remembered);
            }
            MutableInteractionSource nodeKey = (MutableInteractionSource) remembered;
            long j = ((ContentColors) impl.readLocal(ComponentDefaults.LOCAL_COLORS)).fillColor;
            RowColors amounts = this.amounts;
            // The third color argument is selectedColor when isSelected and unselectedColor
            // otherwise; the remaining row colors fill fixed slots.
            FieldColors colors = FieldDefaults.colors(j, 0L, this.isSelected ? amounts.selectedColor : amounts.unselectedColor, ((ContentColors) impl.readLocal(ComponentDefaults.LOCAL_COLORS)).contentColor, 0L, amounts.unselectedColor, amounts.unselectedColor, amounts.unselectedColor, 0L, 0L, 0L, amounts.accentColor, amounts.accentColor, impl, 524050);
            ContentPadding padding = LinkBrandResolver.defaultPadding();
            ComposableLambdaImpl content = ComposeHelpersKt.rememberDerivedState(-1472332780, new BatchedRow(10, this.text, this.isSelected), impl);
            // The scope's flags move up three bits into the parameter mask, for example 4 << 3 &
            // 0x70 = 32.
            fieldDefaults.decorate(this.label, scope, this.enabled, true, transform, nodeKey, null, content, null, null, colors, padding, impl, i << 3 & 0x70 | 0x6036c00, 27648, 3776);
        } else {
            impl.skipGroup();
        }
        return Unit.INSTANCE;
    }

    public PaymentRowContent(boolean isSelected, RowColors amounts, String label, boolean enabled, String text) {
        this.isSelected = isSelected;
        this.amounts = amounts;
        this.label = label;
        this.enabled = enabled;
        this.text = text;
    }
}
