/*
 * Panel button and badge composables written directly against Compose's composer API.
 * ButtonContent turns caller flags and comparisons into per-parameter change slots, resolves
 * defaults from theme locals and remembered state, then calls ButtonContentInner with the flags
 * shifted for an extra leading interaction argument. ButtonContentInner compares every argument
 * again, remembers a SheetConfig tied to the interaction and invokes a content lambda built from
 * all arguments. BadgeContent remembers a BadgeState and a BadgeCallback, rebuilding the callback
 * when a compared argument changes. Each function runs its body only when some slot reports a
 * change, and registers an update object so the restart scope can call it again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import java.lang.Object;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class PanelComponentsKt {
    /**
     * Composition local whose fallback value, used when no provider is present, comes from
     * StateInitializer(20).
     */
    public static final StaticProvidableCompositionLocal DefaultCache;
    public static final float DefaultPadding;

    static {
        StaticProvidableCompositionLocal compositionLocal2 = new StaticProvidableCompositionLocal(new StateInitializer(20));
        DefaultCache = compositionLocal2;
        DefaultPadding = 16;
    }

    /**
     * Caller flags follow Compose's changed-flag layout: bit 0 forces execution and each parameter
     * has a 3-bit slot starting at bit 1, where raw 2 means unchanged and raw 4 changed;
     * default_flags marks parameters the caller left at their default.
     */
    public static final void ButtonContent(Modifier modifier, PanelState sheetState, Function2 leadingContent,
            Function2 trailingContent, ScopedContent bodyContent, Function2 footerContent, int maxLines,
            boolean enabled, OutlineShape shape, float elevation, long containerColor, long contentColor,
            long borderColor, long disabledColor, long disabledContentColor, ComposableLambdaImpl lambda,
            Composer composer, int changed, int changed1, int default_flags) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1135600301);
        int defaultModifier = default_flags & 1;
        int dirty;
        // A defaulted modifier gets raw 6 (bits 1 and 2), which counts as unchanged; if the caller
        // gave no information the modifier is compared and gets 4 when changed or 2 when equal.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // sheetState's slot is marked unchanged (0x10) without a comparison.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        int defaultLeading = default_flags & 4;
        Function2 leading;
        // Leading and trailing follow the modifier's pattern in slots 2 and 3, compared with
        // changedInstance since they are lambdas.
        if (defaultLeading != 0) {
            dirty |= 0x180;
            leading = leadingContent;
        } else if ((changed & 0x180) == 0) {
            leading = leadingContent;
            dirty |= impl.changedInstance(leadingContent) ? 256 : 128;
        } else {
            leading = leadingContent;
        }
        int defaultTrailing = default_flags & 8;
        Function2 trailing;
        if (defaultTrailing != 0) {
            dirty |= 0xc00;
            trailing = trailingContent;
        } else if ((changed & 0xc00) == 0) {
            trailing = trailingContent;
            dirty |= impl.changedInstance(trailingContent) ? 2048 : 1024;
        } else {
            trailing = trailingContent;
        }
        // 0x36db6000 puts value 3 into each of the six slots from bit 13 to bit 30, so those
        // parameters never count as changed in the skip test.
        int dirtyAll = dirty | 0x36db6000;
        int dirty1Base;
        // In dirty1, slots 0 to 4 are filled without comparison when the caller left them unknown;
        // only disabledColor (0x30000), disabledContentColor (0x180000) and lambda (0xc00000) are
        // compared, and a defaulted color counts as unchanged.
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | 2;
        } else {
            dirty1Base = changed1;
        }
        int dirty1 = dirty1Base | 0x30;
        if ((changed1 & 0x180) == 0) {
            dirty1 = dirty1Base | 0xb0;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= 0x400;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= 0x2000;
        }
        if ((0x30000 & changed1) == 0) {
            dirty1 |= (default_flags & 0x8000) == 0 && impl.changedLong(disabledColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed1) == 0) {
            int disabledContentBit;
            if ((default_flags & 0x10000) == 0 && impl.changedLong(disabledContentColor)) {
                disabledContentBit = 1048576;
            } else {
                disabledContentBit = 524288;
            }
            dirty1 |= disabledContentBit;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= impl.changedInstance(lambda) ? 8388608 : 4194304;
        }
        Modifier modifierValue;
        PanelState stateValue;
        ScopedContent bodyValue;
        Function2 footerValue;
        OutlineShape shapeValue;
        // The body runs when any slot lacks its unchanged bit (mask 0x12492493 keeps bit 0 and the
        // low bit of each slot) or bit 0 forces it; for example a changed modifier contributes raw
        // 4, leaving bit 1 clear, so the masked value differs from 0x12492492 and the body
        // executes.
        if (impl.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490, dirtyAll & 1)) {
            impl.startDefaults();
            int dirty1Final;
            int dirtyFinal;
            // Bit 0 set while defaults are still valid means defaults were resolved before: that
            // group is skipped and the passed values are kept.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // Slot 1 (sheetState) is cleared in both branches, and the masks clear dirty1
                // slots 0 and 2 to 4, plus 5 and 6 when those colors are defaulted.
                dirtyFinal = dirtyAll & ~0x70;
                int dirty1Masked = dirty1 & ~0xff8e;
                if ((default_flags & 0x8000) != 0) {
                    dirty1Masked = dirty1 & ~0x7ff8e;
                }
                bodyValue = bodyContent;
                shapeValue = shape;
                dirty1Final = (default_flags & 0x10000) != 0 ? dirty1Masked & ~0x380000 : dirty1Masked;
                modifierValue = modifier;
                stateValue = sheetState;
                footerValue = footerContent;
            } else {
                modifierValue = defaultModifier != 0 ? DefaultModifier.INSTANCE : modifier;
                // rememberedValue returns SharedValues.SPEC for an empty position, so the holder
                // and then the PanelState are created once and reused later; their order must stay
                // fixed because remembered values are read by position.
                ScopeHandle scope = ScopeFactory.rememberScope(impl);
                Object remembered = impl.rememberedValue();
                Object empty = SharedValues.SPEC;
                if (remembered == empty) {
                    remembered = new MutableHolder();
                    impl.updateRememberedValue(remembered);
                }
                MutableHolder holder = (MutableHolder) remembered;
                Object rememberedState = impl.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = new PanelState(scope, holder);
                    impl.updateRememberedValue(rememberedState);
                }
                stateValue = (PanelState) rememberedState;
                dirtyFinal = dirtyAll & ~0x70;
                // Leading, trailing, modifier and the two disabled colors depend on default_flags;
                // state, body, footer, shape, elevation, container, content and border colors,
                // maxLines 2 and enabled true are taken in this branch whatever was passed.
                if (defaultLeading != 0) {
                    leading = ContentDefaults.defaultLeading;
                }
                if (defaultTrailing != 0) {
                    trailing = ContentDefaults.defaultTrailing;
                }
                ComposableLambdaImpl defaultBody = ContentDefaults.defaultBody;
                ComposableLambdaImpl defaultFooter = ContentDefaults.defaultFooter;
                RoundedCornerShape defaultShape = ((ShapeSet) impl.consume(ShapeSetLocals.LOCAL)).defaultShape;
                elevation = ElevationDefaults.DEFAULT;
                StaticProvidableCompositionLocal colors = ColorSchemeLocals.LOCAL_COLORS;
                containerColor = ((ThemeColors) impl.consume(colors)).containerColor();
                contentColor = ColorSchemeLocals.contentColorFor(containerColor, impl);
                borderColor = ColorUtils.withAlpha(0.32F, 14,
                        ((ThemeColors) impl.consume(ColorSchemeLocals.LOCAL_COLORS)).contentColor());
                dirty1Final = dirty1 & ~0xff8e;
                if ((default_flags & 0x8000) != 0) {
                    disabledColor = ((ThemeColors) impl.consume(colors)).accentColor();
                    dirty1Final = dirty1 & ~0x7ff8e;
                }
                if ((default_flags & 0x10000) != 0) {
                    disabledContentColor = ColorSchemeLocals.contentColorFor(disabledColor, impl);
                    dirty1Final &= ~0x380000;
                    footerValue = defaultFooter;
                    enabled = true;
                    shapeValue = defaultShape;
                    bodyValue = defaultBody;
                    maxLines = 2;
                } else {
                    footerValue = defaultFooter;
                    enabled = true;
                    shapeValue = defaultShape;
                    maxLines = 2;
                    bodyValue = defaultBody;
                }
            }
            impl.endDefaults();
            // A new InteractionHandler is created on each execution and passed first to the inner
            // call.
            InteractionHandler interaction = InteractionHandlers.create(0);
            // Flags move up one slot for the inserted interaction argument: dirtyFinal << 3 turns
            // the modifier's bits 1-3 into bits 4-6, and 0x7ffffff0 leaves the interaction slot
            // and bit 0 at zero. The second word takes outer bits 28-30 as its slot 0 plus
            // dirty1Final slots 1, 5, 6 and 7, each moved up one slot.
            int shifted = dirty1Final << 3;
            ButtonContentInner(interaction, modifierValue, stateValue, leading, trailing, bodyValue, footerValue,
                    maxLines, enabled, shapeValue, elevation, containerColor, contentColor, borderColor,
                    disabledColor, disabledContentColor, lambda, impl, dirtyFinal << 3 & 0x7ffffff0,
                    dirtyFinal >> 27 & 0xe | shifted & 0x380 | shifted & 0x380000 | shifted & 0x1c00000
                            | shifted & 0xe000000);
        } else {
            // Nothing changed: the group is skipped and the caller's values are kept for the
            // restart scope.
            impl.skipToGroupEnd();
            modifierValue = modifier;
            stateValue = sheetState;
            bodyValue = bodyContent;
            footerValue = footerContent;
            shapeValue = shape;
        }
        // When a restart scope exists it keeps a ButtonContentUpdate with the resolved values and
        // the original flags so recomposition can call ButtonContent again.
        ViewHolderBinding updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.operation = new ButtonContentUpdate(modifierValue, stateValue, leading, trailing, bodyValue,
                    footerValue, maxLines, enabled, shapeValue, elevation, containerColor, contentColor, borderColor,
                    disabledColor, disabledContentColor, lambda, changed, changed1, default_flags);
        }
    }

    /**
     * Every argument is compared again, interaction included, into slots of dirty and dirty1; the
     * constant false and null arguments are also compared, filling slots 8 and 9 of dirty.
     */
    public static final void ButtonContentInner(InteractionHandler interaction, Modifier modifier,
            PanelState sheetState, Function2 leadingContent, Function2 trailingContent,
            ScopedContent bodyContent, Function2 footerContent, int maxLines, boolean enabled,
            OutlineShape shape, float elevation, long containerColor, long contentColor, long borderColor,
            long disabledColor, long disabledContentColor, ComposableLambdaImpl lambda, Composer composer, int changed,
            int changed1) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(50073903);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(interaction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(sheetState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(leadingContent) ? 2048 : 1024;
        }
        int bit13 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(trailingContent) ? 16384 : 8192;
        }
        int bit16 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changedInstance(bodyContent) ? 131072 : 65536;
        }
        int bit19 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changedInstance(footerContent) ? 1048576 : 524288;
        }
        int bit22 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changedInt(maxLines) ? 8388608 : 4194304;
        }
        int bit25 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedBoolean(false) ? 67108864 : 33554432;
        }
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (impl.changedInstance(null) ? 536870912 : 268435456) : dirty;
        int dirty1Partial;
        if ((changed1 & 6) == 0) {
            dirty1Partial = (impl.changedBoolean(enabled) ? 4 : 2) | changed1;
        } else {
            dirty1Partial = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Partial |= impl.changed(shape) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Partial |= impl.changedFloat(elevation) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Partial |= impl.changedLong(containerColor) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Partial |= impl.changedLong(contentColor) ? 16384 : bit13;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Partial |= impl.changedLong(borderColor) ? 131072 : bit16;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Partial |= impl.changedLong(disabledColor) ? 1048576 : bit19;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1Partial |= impl.changedLong(disabledContentColor) ? 8388608 : bit22;
        }
        int dirty1 = (changed1 & 0x6000000) == 0 ? dirty1Partial | (impl.changedInstance(lambda) ? 67108864 : bit25) : dirty1Partial;
        int changedFlag = 1;
        // Same skip test as the outer function, over ten slots of dirty and nine of dirty1.
        if (impl.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922, dirtyAll & 1)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            // interaction counts as changed when its slot holds raw 4; then, or on first
            // composition, a new SheetConfig replaces the remembered one.
            int interactionChanged = (dirtyAll & 0xe) != 4 ? 0 : changedFlag;
            Object remembered = impl.rememberedValue();
            if (interactionChanged != 0 || remembered == SharedValues.SPEC) {
                remembered = new SheetConfig(interaction);
                impl.updateRememberedValue(remembered);
            }
            SheetConfig sheetConfig = (SheetConfig) remembered;
            // ContentWrapper captures every content argument and is passed with key -1236753028 to
            // rememberDerivedState, which yields the lambda invoked below.
            ComposableLambdaImpl content = ComposeHelpersKt.rememberDerivedState(-1236753028,
                    new ContentWrapper(sheetConfig, interaction, disabledColor, disabledContentColor, maxLines,
                            leadingContent, lambda, footerContent, trailingContent, bodyContent, sheetState),
                    impl);
            impl.startReplaceGroup(1400739380);
            // The lambda's flags take the modifier's slot moved down to slot 0 plus 0x30 in slot
            // 1: a changed modifier's raw 32 becomes 4.
            content.invoke(modifier, impl, Integer.valueOf(dirtyAll >> 3 & 0xe | 0x30));
            impl.endReplaceGroup(false);
        } else {
            impl.skipToGroupEnd();
        }
        ViewHolderBinding updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.operation = new ButtonContentInnerUpdate(interaction, modifier, sheetState, leadingContent,
                    trailingContent, bodyContent, footerContent, maxLines, enabled, shape, elevation, containerColor,
                    contentColor, borderColor, disabledColor, disabledContentColor, lambda, changed, changed1);
        }
    }

    /**
     * dirty ORs comparisons into slots 0 to 3 and 5 to 7 on top of the caller's flags, with slot 0
     * comparing the constant false.
     */
    public static final void BadgeContent(int index, Function2 content, ComposableLambdaImpl primaryLambda,
            ComposableLambdaImpl secondaryLambda, Function2 trailingContent, BadgeDimens dimens,
            Function2 footerContent, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(675142332);
        int dirty = changed | (impl.changedBoolean(false) ? 4 : 2) | (impl.changedInt(index) ? 32 : 16)
                | (impl.changedInstance(content) ? 256 : 128) | (impl.changedInstance(primaryLambda) ? 2048 : 1024)
                | (impl.changedInstance(trailingContent) ? 131072 : 65536) | (impl.changed(dimens) ? 1048576 : 524288)
                | (impl.changedInstance(footerContent) ? 8388608 : 4194304);
        // Runs when any of slots 0 to 7 lacks its unchanged bit or bit 0 forces it.
        if (impl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Object remembered = impl.rememberedValue();
            Object empty = SharedValues.SPEC;
            if (remembered == empty) {
                remembered = new BadgeState();
                impl.updateRememberedValue(remembered);
            }
            BadgeState badgeState = (BadgeState) remembered;
            // invalid is set when any compared slot holds its changed value; a new BadgeCallback
            // then replaces the remembered one, which otherwise is kept across compositions along
            // with the BadgeState.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedCallback = impl.rememberedValue();
            if (invalid != 0 || rememberedCallback == empty) {
                BadgeCallback callback = new BadgeCallback(content, secondaryLambda, trailingContent, index, dimens,
                        badgeState, footerContent, primaryLambda);
                impl.updateRememberedValue(callback);
                rememberedCallback = callback;
            }
            // The remembered callback is handed to BookFileUtils.renderLayout with a null first
            // argument and flags 0 and 1.
            BookFileUtils.renderLayout(null, (Function2) rememberedCallback, impl, 0, 1);
        } else {
            impl.skipToGroupEnd();
        }
        // The restart scope keeps a BadgeContentUpdate holding all arguments so recomposition can
        // call BadgeContent again.
        ViewHolderBinding updateScope = impl.endRestartGroup();
        if (updateScope != null) {
            updateScope.operation = new BadgeContentUpdate(index, content, primaryLambda, secondaryLambda,
                    trailingContent, dimens, footerContent, changed);
        }
    }
}
