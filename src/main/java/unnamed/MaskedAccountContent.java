/*
 * Compose content for a row that shows a masked account number, implemented as a Function2 over
 * the composer and its changed flags. Variant 0, built by the first constructor, emits the layout
 * itself: an outer full-width row holding an inner weighted row (icon, masked label, optional
 * badge), followed by a 24-unit action control that runs onClick. Variant 1, built by the second
 * constructor, forwards every field to a Stripe composable instead. Each layout node is opened
 * with beginNode, configured through the node setters, and closed in reverse order with
 * closeGroup.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import unnamed.UiNodeSetters.Companion;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.painter.Painter;

public final class MaskedAccountContent implements Function2 {

    public final int variant;

    public final boolean enabled;
    public final int iconRes;

    public final AccountBadge badge;

    public final Function0 onClick;

    public final String prefix;

    public final String lastFour;

    public MaskedAccountContent(Function0 onClick, boolean enabled, int iconRes, String prefix, String lastFour, AccountBadge badge) {
        this.variant = 0;
        this.onClick = onClick;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.prefix = prefix;
        this.lastFour = lastFour;
        this.badge = badge;
    }

    public MaskedAccountContent(String prefix, boolean enabled, String lastFour, AccountBadge badge, Function0 onClick, int iconRes) {
        this.variant = 1;
        this.prefix = prefix;
        this.enabled = enabled;
        this.lastFour = lastFour;
        this.badge = badge;
        this.onClick = onClick;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (variant) {
            case 0 -> {
                Composer composer = (Composer) o;
                int flags = (Integer) o2;
                // active is false only when the low two flag bits are exactly 2. These bits and
                // bit 0 go to shouldRun, and a false answer skips the whole body through
                // skipRemaining.
                boolean active = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldRun(forceFlag, active)) {
                    EmptyModifier empty = EmptyModifier.INSTANCE;
                    Modifier fullWidth = SizeKt.fillWidth(empty, 1.0F);
                    // Size and padding are layered onto the empty modifier: full width, a 56
                    // minimum height, then three padding calls using 12, 16 and 8.
                    Modifier sizedRow = DrawableProperty.symmetricPadding(SizeKt.minHeight(fullWidth, 56, 0.0F, 2), 0.0F, 12, 1);
                    Modifier paddedRow = DrawableProperty.padding(sizedRow, 16, 0.0F, 0.0F, 0.0F, 14);
                    Modifier resolvedModifier = DrawableProperty.padding(paddedRow, 0.0F, 0.0F, 8, 0.0F, 11);

                    AlignmentValue2 centerVertical = Companion.CENTER_VERTICALLY;
                    RowMeasure rowMeasure = RowLayouts.rowMeasurePolicy(Arrangement.START, centerVertical, impl, 54);

                    long key = impl.keyHash;
                    // Folds the 64-bit key into an int by XOR of its halves: key
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (key ^ key >>> 32);
                    androidx.compose.runtime.internal.a locals = impl.localsSnapshot();
                    Modifier composedModifier = BundleUtils.composedModifier(impl, resolvedModifier);

                    UiNodeType.COMPANION.getClass();
                    Function0 configureBlock = Companion.CONSTRUCTOR;
                    // While the composer is inserting, a new node is created with CONSTRUCTOR. On
                    // recomposition the existing node is reused, and the setters below then update
                    // it.
                    impl.beginNode();
                    if (impl.isInserting) {
                        impl.insertNode(configureBlock);
                    } else {
                        impl.reuseCurrentNode();
                    }

                    NodeSetter setMeasurePolicy = Companion.SET_MEASURE_POLICY;
                    // The setters run after beginNode because they act on the node just opened.
                    ColumnCountDecorator.set(impl, setMeasurePolicy, rowMeasure);
                    NodeSetter setLocals = Companion.SET_LOCALS;
                    ColumnCountDecorator.set(impl, setLocals, locals);
                    Integer valueOf = hash;
                    NodeSetter setKeyHash = Companion.SET_KEY_HASH;
                    ColumnCountDecorator.setKeyHash(impl, valueOf, setKeyHash);
                    NodeUpdate update = Companion.UPDATE;
                    ColumnCountDecorator.runUpdate(impl, update);
                    NodeSetter setModifier = Companion.SET_MODIFIER;
                    ColumnCountDecorator.set(impl, setModifier, composedModifier);

                    // The inner row spaces its children 8 apart and takes the remaining width with
                    // weight 1 and fill true.
                    SpacedArrangement ring = Arrangement.spacedBy(8);
                    Modifier weight = RowWeights.weight(empty, 1.0F, true);
                    RowMeasure colMeasure = RowLayouts.rowMeasurePolicy(ring, centerVertical, impl, 54);

                    long key2 = impl.keyHash;
                    int hash2 = (int) (key2 ^ key2 >>> 32);
                    androidx.compose.runtime.internal.a locals2 = impl.localsSnapshot();
                    Modifier composedCol = BundleUtils.composedModifier(impl, weight);

                    impl.beginNode();
                    if (impl.isInserting) {
                        impl.insertNode(configureBlock);
                    } else {
                        impl.reuseCurrentNode();
                    }

                    ColumnCountDecorator.set(impl, setMeasurePolicy, colMeasure);
                    ColumnCountDecorator.set(impl, setLocals, locals2);
                    // This one call does the key-hash set and the update that the outer row does
                    // in two calls.
                    NodeHelpers.setKeyHashAndUpdate(hash2, impl, setKeyHash, impl, update);
                    ColumnCountDecorator.set(impl, setModifier, composedCol);

                    // Icon image
                    Painter painterId = DrawableResources.painter(iconRes, impl, 0);
                    Modifier iconSize = SizeKt.size(empty, 24);
                    UiFunctions.image(painterId, null, iconSize, null, null, 0.0F, null, impl, 440, 120);

                    // Masked account label
                    String maskedAccount = StringUtils.joinWith(prefix, " •••• ", lastFour);

                    // A disabled row draws its label at half opacity.
                    float alpha = !enabled ? 0.5F : 1.0F;
                    long colorPrimary = ((ContentColors) impl.readLocal(ThemeUtils.CONTENT_COLORS)).primary;
                    Modifier labelModifier = RowWeights.weight(Label.alpha(empty, alpha), 1.0F, false);
                    TextRenderer.renderText(maskedAccount, labelModifier, colorPrimary, 0L, null, null, 0L, null,
                            0L, 2, false, 0, 0, null,
                            impl, 0, 48, 129016);

                    // Optional badge
                    if (badge == null) {
                        // The two branches open groups with different keys, so the composer can
                        // tell the badge and no-badge layouts apart when badge toggles. The shared
                        // closeGroup(false) closes whichever group was opened.
                        impl.openGroup(74896317);
                    } else {
                        impl.openGroup(74896318);

                        PlatformUtilsKt.icon(badge.image, null, badge.tint, false, impl, 0, 10);
                    }
                    impl.closeGroup(false);

                    // Closes the inner row node; the later closeGroup(true) closes the outer row.
                    impl.closeGroup(true);

                    Modifier clip = SizeKt.size(empty, 24);
                    Function0 callback = onClick;
                    boolean changedOnClick = impl.hasChanged(callback);

                    Object rememberedValue = impl.storedValue();
                    // The CallbackLambda wrapper is rebuilt only when onClick changed or nothing
                    // is stored yet, so recomposition with the same callback reuses the stored
                    // instance.
                    if (changedOnClick || rememberedValue == SharedValues.EMPTY) {
                        rememberedValue = new CallbackLambda(callback, 18);
                        impl.storeValue(rememberedValue);
                    }

                    ActionState.render((Function0) rememberedValue, clip, enabled,
                            DrawableResources.DEFAULT_CONTENT, impl, 24624, 8);

                    impl.closeGroup(true);
                } else {
                    impl.skipRemaining();
                }
                return NoValue.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) o;
                int flags = (Integer) o2;
                // In variant 1 the int in iconRes is used only as the caller's changed-flags
                // value. Bit 0 is forced on before updateChangedFlags, and the flags argument is
                // not read.
                int changed = RecomposeScopeImplKt.updateChangedFlags(iconRes | 1);
                com.stripe.android.paymentsheet.paymentdatacollection.ach.e.d(prefix, enabled, lastFour, badge, onClick,
                        composer, changed);
                return NoValue.INSTANCE;
            }
        }
    }
}
