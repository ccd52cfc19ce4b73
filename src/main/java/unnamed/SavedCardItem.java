/*
 * Composable content lambda for one saved payment card: a column layout node holding a badge line,
 * a details row and an optional divider. The card is tagged for tests with its id, made selectable
 * through LinkBrandResolver.selectableCard, and given semantics for its expired state and for its
 * detail text. Each semantics block is remembered and rebuilt only when its input changes. The
 * layout node is emitted by hand: start a node, create or reuse it, set its measure policy,
 * locals, key hash and modifier, then emit the children and close the groups.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import unnamed.UiNodeSetters.Companion;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer.Empty;

public final class SavedCardItem implements TripleArgContent {
    public final ClickHandler iconProvider;
    public final boolean isClickable;
    public final boolean isSelected;
    public final boolean showDivider;
    public final String cardId;
    public final int titleRes;
    public final String brandName;
    public final String detailText;
    public final Integer trailingIconRes;
    public final boolean isDefault;
    public final boolean isExpired;

    public SavedCardItem(String cardId, boolean isDefault, boolean isExpired, ClickHandler iconProvider,
            int titleRes, String brandName, String detailText, Integer trailingIconRes,
            boolean isClickable, boolean isSelected, boolean showDivider) {
        this.cardId = cardId;
        this.isDefault = isDefault;
        this.isExpired = isExpired;
        this.iconProvider = iconProvider;
        this.titleRes = titleRes;
        this.brandName = brandName;
        this.detailText = detailText;
        this.trailingIconRes = trailingIconRes;
        this.isClickable = isClickable;
        this.isSelected = isSelected;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        Composer uiComposer = (Composer) composer;
        int changed = (Integer) changedFlags;
        // The body is skipped only when bit 16 of changed is set and bit 1 is clear; bit 1 is
        // passed as the force flag.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) uiComposer;
        if (composerImpl.shouldExecute(shouldRun, force)) {
            String id = this.cardId;
            // Example: card id "abc" gives the tag SAVED_PAYMENT_METHOD_CARD_TEST_TAG_abc, so each
            // card can be found on its own.
            String testTag = "SAVED_PAYMENT_METHOD_CARD_TEST_TAG_" + id;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier tagged = DeferredFactory.testTag(base, testTag);
            boolean isDefault = this.isDefault;
            boolean isExpired = this.isExpired;
            // Selectability depends on the card being the default, being expired and on
            // iconProvider.
            Modifier clickable = LinkBrandResolver.selectableCard(tagged, isDefault, isExpired, this.iconProvider);
            boolean expiredChanged = composerImpl.changedBoolean(isExpired);
            Object expiredSemantics = composerImpl.rememberedValue();
            Empty empty = SharedValues.SPEC;
            // The expired semantics block is rebuilt only when isExpired differs from the last
            // composition or nothing is remembered yet.
            if (expiredChanged || expiredSemantics == empty) {
                expiredSemantics = new ConfigureLambda(isExpired, 1);
                composerImpl.updateRememberedValue(expiredSemantics);
            }
            Modifier cardModifier = SemanticsModifiers.semantics(clickable, false, (Function1) expiredSemantics);
            MeasurePolicy policy = ColumnLayouts.columnPolicy(Arrangement.TOP, Companion.START, composerImpl, 0);
            long keyHash = composerImpl.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XOR of its high and low halves.
            int keyHashInt = (int) (keyHash ^ keyHash >>> 32);
            androidx.compose.runtime.internal.a localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = BundleUtils.materialize(composerImpl, cardModifier);
            NodeConstructor constructor = Companion.CONSTRUCTOR;
            composerImpl.startNode();
            // While inserting, a new node is created with the constructor; otherwise the node
            // already at this position is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These setters act on the node just started or reused, so they must come after it and
            // before any child is emitted.
            ComposerSetters.set(composerImpl, Companion.SET_MEASURE_POLICY, policy);
            ComposerSetters.set(composerImpl, Companion.SET_LOCAL_MAP, localMap);
            ComposerSetters.setKeyHash(composerImpl, keyHashInt, Companion.SET_KEY_HASH);
            ComposerSetters.runAction(composerImpl, Companion.ON_REUSE);
            ComposerSetters.set(composerImpl, Companion.SET_MODIFIER, materialized);
            BadgeComponents.BadgeIndicator(this.titleRes, 0, composerImpl, null, this.brandName, isDefault);
            // The detail text color is the secondary color of the ThemeColors read from this
            // composition local.
            long textColor = ((ThemeColors) composerImpl.consume(TextFieldColorDefaults.LocalTextSelectionColors)).secondaryColor();
            float topPadding = 4;
            float sidePadding = 6;
            // The details row gets 6 on the sides, 4 on top and 0 at the bottom; the divider uses
            // the same padding.
            Modifier detailPadding = PaddingModifiers.padding(base, sidePadding, topPadding, sidePadding, 0.0f, 8);
            String detailText = this.detailText;
            boolean detailChanged = composerImpl.changed(detailText);
            Object detailSemantics = composerImpl.rememberedValue();
            // As with the expired block, the detail semantics are rebuilt only when the text
            // changed or nothing is remembered.
            if (detailChanged || detailSemantics == empty) {
                detailSemantics = new DescriptionSemantics(detailText, 9);
                composerImpl.updateRememberedValue(detailSemantics);
            }
            Modifier detailModifier = SemanticsModifiers.semantics(detailPadding, false, (Function1) detailSemantics);
            Filters.detailsRow(this.trailingIconRes, id, textColor, detailModifier, this.isClickable, this.isSelected,
                    composerImpl, 0, 0);
            if (this.showDivider) {
                // The two branches use distinct group keys, so the divider's slots are kept apart
                // from the case without it.
                composerImpl.startReplaceGroup(876309747);
                EmptyValue.divider(PaddingModifiers.padding(base, sidePadding, topPadding, sidePadding, 0.0f, 8), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(870874114);
            }
            // Closes the replace group opened in either branch, then the layout node started
            // above.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
