/*
 * Compose content for a button's inner area, implemented as a three-argument lambda over the
 * button scope, the composer and the changed flags. It always draws the text centered, then adds
 * one trailing element: a loading indicator when loading is set, else a lock icon when locked is
 * set, else nothing. Both trailing elements sit in a box sized to the scope's contentSize with one
 * padding of 8, aligned to the center end. Each branch opens its own keyed group so the composer
 * can match the three layouts across recompositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import unnamed.UiNodeSetters.Companion;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.graphics.painter.Painter;

public final class PaymentButtonContent implements ComposableLambda3 {

    public final boolean enabled;

    public final boolean loading;

    public final boolean locked;

    public final long iconTint;

    public final TextStyleSpec textStyle;

    public final String text;

    public final long textColor;

    public PaymentButtonContent(String s, long color, TextStyleSpec textStyle, boolean loading, boolean locked, long iconTint,
                         boolean enabled) {
        this.text = s;
        this.textColor = color;
        this.textStyle = textStyle;
        this.loading = loading;
        this.locked = locked;
        this.iconTint = iconTint;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int flags = (Integer) o2;
        AlignmentValue endAlignment = Companion.CENTER_END;
        AlignmentValue boxAlignment = Companion.TOP_START;
        ButtonScope buttonScope = (ButtonScope) o;
        Composer composer = (Composer) o1;
        buttonScope.getClass();
        // When the caller did not state whether buttonScope changed (bits 1 and 2 clear), the
        // composer is asked: 4 marks it changed, 2 marks it unchanged.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).hasChanged(buttonScope) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4, and active is false only when they equal 18 (bits 1 and 4).
        // Example: flags 18 gives false, while flags 20 masks to 0x10 and so gives true.
        boolean active = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // When shouldRun returns false, the whole body is skipped via skipRemaining.
        if (impl.shouldRun(forceFlag, active)) {
            AlignmentValue textAlignment = Companion.CENTER;
            TestTagKt factory = TestTagKt.INSTANCE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier textModifier = factory.alignWith(emptyModifier, textAlignment);
            TextRenderer.renderText(text, textModifier, textColor, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, textStyle, impl, 0, 0, 65528);
            // loading is tested first, so it wins when loading and locked are both set.
            if (loading) {
                impl.openGroup(-679833997);
                Modifier sized = SizeKt.sizeTo(emptyModifier, buttonScope.contentSize());
                Modifier resolvedModifier = DrawableProperty.padding(sized, 0.0F, 0.0F,
                        8, 0.0F, 11);
                BoxMeasure measurePolicy = BoxLayouts.measurePolicy(boxAlignment, false);
                long key = impl.keyHash;
                // The 64-bit key is folded to an int by XOR of its two halves.
                int hash = (int) (key ^ key >>> 32);
                androidx.compose.runtime.internal.a locals = impl.localsSnapshot();
                Modifier composedModifier = BundleUtils.composedModifier(impl, resolvedModifier);
                UiNodeType.COMPANION.getClass();
                Function0 configureBlock = Companion.CONSTRUCTOR;
                impl.beginNode();
                // A new node is created with CONSTRUCTOR while inserting; otherwise the existing
                // node is reused and the setters update it.
                if (impl.isInserting) {
                    impl.insertNode(configureBlock);
                } else {
                    impl.reuseCurrentNode();
                }

                NodeSetter setMeasurePolicy = Companion.SET_MEASURE_POLICY;
                ColumnCountDecorator.set(impl, setMeasurePolicy, measurePolicy);
                NodeSetter setLocals = Companion.SET_LOCALS;
                ColumnCountDecorator.set(impl, setLocals, locals);
                NodeSetter setKeyHash = Companion.SET_KEY_HASH;
                ColumnCountDecorator.setKeyHash(impl, hash, setKeyHash);
                NodeUpdate update = Companion.UPDATE;
                ColumnCountDecorator.runUpdate(impl, update);
                ColumnCountDecorator.set(impl, Companion.SET_MODIFIER, composedModifier);

                long color = ((ThemeColors) impl.readLocal(ThemeColorLocals.CURRENT)).contentColor();
                // The indicator takes the theme content color read above, and its modifier aligns
                // it to the box's center end.
                Modifier testTrue = TestTags.testTag(
                        factory.alignWith(
                                emptyModifier,
                                endAlignment
                        ),
                        "PRIMARY_BUTTON_LOADING_INDICATOR_TEST_TAG"
                );

                ErrorLogger.indicator(testTrue, color, impl, 0, 0);

                // The first close ends the box node, and the second ends the branch group.
                impl.closeGroup(true);
                impl.closeGroup(false);
            } else if (locked) {
                impl.openGroup(-679350397);
                Modifier sized = SizeKt.sizeTo(emptyModifier, buttonScope.contentSize());
                Modifier resolvedModifier = DrawableProperty.padding(sized, 0.0F, 0.0F, 8, 0.0F, 11);
                BoxMeasure measurePolicy = BoxLayouts.measurePolicy(boxAlignment, false);
                long key = impl.keyHash;
                int hash = (int) (key ^ key >>> 32);
                androidx.compose.runtime.internal.a locals = impl.localsSnapshot();
                Modifier composedModifier = BundleUtils.composedModifier(impl, resolvedModifier);
                UiNodeType.COMPANION.getClass();
                Function0 configureBlock = Companion.CONSTRUCTOR;
                impl.beginNode();
                if (impl.isInserting) {
                    impl.insertNode(configureBlock);
                } else {
                    impl.reuseCurrentNode();
                }

                NodeSetter setMeasurePolicy = Companion.SET_MEASURE_POLICY;
                ColumnCountDecorator.set(impl, setMeasurePolicy, measurePolicy);
                NodeSetter setLocals = Companion.SET_LOCALS;
                ColumnCountDecorator.set(impl, setLocals, locals);
                NodeSetter setKeyHash = Companion.SET_KEY_HASH;
                ColumnCountDecorator.setKeyHash(impl, hash, setKeyHash);
                NodeUpdate update = Companion.UPDATE;
                ColumnCountDecorator.runUpdate(impl, update);
                ColumnCountDecorator.set(impl, Companion.SET_MODIFIER, composedModifier);

                Painter painter = DrawableResources.painter(2131231232, impl, 0);

                float alpha;
                // Enabled buttons use the alpha from AlphaLocals and disabled ones a fixed 0.5.
                // Each path opens its own group so the composer tracks which read happened.
                if (enabled) {
                    impl.openGroup(1116713308);
                    alpha = ((Number) impl.readLocal(AlphaLocals.CURRENT)).floatValue();
                    impl.closeGroup(false);
                } else {
                    impl.openGroup(1116798961);
                    alpha = 0.5F;
                    impl.closeGroup(false);
                }

                // The chosen alpha is applied to iconTint to give the lock's color.
                long color = Color.withAlpha(alpha, 14, iconTint);
                IconComposables.icon(painter, "lock", factory.alignWith(emptyModifier, endAlignment), color, impl, 56, 0);

                impl.closeGroup(true);
                impl.closeGroup(false);
            } else {
                // The empty group keeps the group structure present in the no-indicator case as
                // well.
                impl.openGroup(-684517353);
                impl.closeGroup(false);
            }
        } else {
            impl.skipRemaining();
        }
        return NoValue.INSTANCE;
    }
}
