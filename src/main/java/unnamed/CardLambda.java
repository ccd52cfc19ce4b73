/*
 * Composable body with two behaviors chosen by kind. Kind 0, set by the second constructor, lays
 * out a lazy list of account cards, with a width per card and horizontal padding derived from
 * insets. Kind 1 renders an outlined text field around caller content. The same Object fields
 * carry different types per kind and invoke casts them back, so each field's type depends on which
 * constructor filled it. Both branches compute recompose flags and then either render or skip the
 * group.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.PaddingKt;
import java.lang.Object;
import androidx.compose.ui.unit.Dp;

public final class CardLambda implements ComposableLambda3 {
    public final Object label;
    public final boolean enabled;
    public final boolean selected;
    public final Object items;
    /**
     * Selects the branch in invoke: 0 for the list constructor, and 1 for the field constructor,
     * which reaches the default branch.
     */
    public final int kind;
    public final Object state;
    public final Object brand;
    public final kotlin.Function colors;
    public final Object onClick;
    public final Object onDismiss;

    /**
     * Fills the fields for the outlined-field branch. brand and colors hold the leading and
     * trailing slots, and onClick and onDismiss hold the shape and the field colors.
     */
    public CardLambda(String label, boolean enabled, boolean selected, FieldController items, SessionStore state, Function2 brand, Function2 colors, FieldShape onClick, FieldColors onDismiss) {
        kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.items = items;
        this.state = state;
        this.brand = brand;
        this.colors = colors;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    /**
     * Fills the fields for the card-list branch, storing parameters under differently named
     * fields; for example, partner goes into label and colors goes into items.
     */
    public CardLambda(boolean enabled, ScrollListState partner, List colors, boolean selected,

                      LinkAccountTypeBase state, LinkBrand elements, Function0 action, Function1 onPartnerSelected,

                      Function1 onNewPaymentMethodClick) {
        kind = 0;
        this.enabled = enabled;
        this.label = partner;
        this.items = colors;
        this.selected = selected;
        this.state = state;
        this.brand = elements;
        this.colors = action;
        this.onClick = onPartnerSelected;
        this.onDismiss = onNewPaymentMethodClick;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                ScrollListState listState = (ScrollListState) this.label;
                List itemList = (List) this.items;
                LinkAccountTypeBase accountType = (LinkAccountTypeBase) this.state;
                LinkBrand linkBrand = (LinkBrand) this.brand;
                Function0 clickCallback = (Function0) this.colors;
                Function1 partnerSelected = (Function1) this.onClick;
                Function1 newPaymentMethodClick = (Function1) this.onDismiss;
                WidthScope scope = (WidthScope) arg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // When the caller left this argument's change bits unset, the scope is compared
                // now: 4 means changed and 2 means unchanged.
                if ((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                // Only the pattern 18 (bit 16 set, unchanged bit 2, no force bit 1) lets the
                // composer skip; for example, flags 2 still executes.
                boolean shouldRecompose = (flags & 0x13) != 18;
                int effectivePart = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRecompose, effectivePart)) {
                    float maxWidth = scope.getMaxWidth();
                    boolean widthChanged = composerImpl.changed(maxWidth);
                    Object cachedWidth = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (widthChanged || cachedWidth == empty) {
                        // Item width derived from the available width
                        float spacing = 2;
                        float available = maxWidth - 17 * spacing;
                        // Example: maxWidth 400 leaves 366 after 34 of spacing. 2 * 366 / 112 is
                        // 6.53, which truncates to 6 and halves to 3, so each item gets 366 / 3 =
                        // 122.
                        cachedWidth = new Dp(available / ((int) (spacing * available / (6 * spacing + 100)) / 2.0F));
                        composerImpl.updateRememberedValue(cachedWidth);
                    }
                    float itemWidth = ((Dp) cachedWidth).value;
                    boolean enabled = this.enabled;
                    CompositionLocalKey insetsLocal = TextCommon.localInsets;
                    float start = ((ComponentDefaults.TextStyles) composerImpl.consume(insetsLocal)).start;
                    float inset = 3;
                    // Padding is the inset start minus 3, clamped at zero below; for example, 16
                    // gives 13 and 2 gives 0. The end side is computed the same way.
                    float startPadding = start - inset;
                    boolean disabled = !enabled;
                    float zero = 0;
                    float clampedStart = startPadding < zero ? zero : startPadding;
                    float endPadding = ((ComponentDefaults.TextStyles) composerImpl.consume(insetsLocal)).end - inset;
                    ContentPadding padding = PaddingKt.paddingValues(clampedStart, 0.0F, !(endPadding < zero) ? endPadding : zero, 0.0F, 10);
                    boolean itemsChanged = composerImpl.changedInstance(itemList) | composerImpl.changed(enabled);
                    boolean selected = this.selected;
                    // Every captured input is compared, so the remembered item lambda is rebuilt
                    // whenever any of them changes, including the derived width.
                    boolean anyChanged = itemsChanged | composerImpl.changed(selected) | composerImpl.changed(accountType)
                            | composerImpl.changed(itemWidth) | composerImpl.changed(linkBrand.ordinal())
                            | composerImpl.changed(clickCallback) | composerImpl.changed(partnerSelected)
                            | composerImpl.changed(newPaymentMethodClick);
                    Object itemContent = composerImpl.rememberedValue();
                    if (anyChanged || itemContent == empty) {
                        itemContent = new CardItemsLambda(itemList, enabled, selected, accountType, itemWidth, linkBrand, clickCallback, partnerSelected, newPaymentMethodClick);
                        composerImpl.updateRememberedValue(itemContent);
                    }
                    // The list receives the scroll state, the padding, the item builder, and the
                    // negated enabled flag as its last argument.
                    MiscUtils.lazyList(0, 377, null, null, composerImpl, null, listState, null, null, padding, (Function1) itemContent, disabled);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String fieldLabel = (String) this.label;
                FieldController controller = (FieldController) this.items;
                SessionStore store = (SessionStore) this.state;
                Function2 leading = (Function2) this.brand;
                Function2 trailing = (Function2) this.colors;
                FieldShape shape = (FieldShape) this.onClick;
                FieldColors fieldColors = (FieldColors) this.onDismiss;
                Function2 content = (Function2) arg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if ((flags & 6) == 0) {
                    // Uses the same defaulting as the list branch, but compares by instance
                    // because content is a lambda.
                    flags |= ((ComposerImpl) composer).changedInstance(content) ? 4 : 2;
                }
                boolean shouldRecompose = (flags & 0x13) != 18;
                int effectivePart = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRecompose, effectivePart)) {
                    // flags << 3 & 0x70 moves the content bits 1 to 3 into bits 4 to 6, the slot
                    // of render's second argument, where content is passed.
                    OutlinedFieldRenderer.INSTANCE.render(fieldLabel, content, this.enabled, this.selected, controller, store, leading, null, trailing,
                            shape, fieldColors, null, composerImpl, flags << 3 & 0x70, 24576, 8192);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
