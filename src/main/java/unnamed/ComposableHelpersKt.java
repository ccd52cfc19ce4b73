/*
 * Three composable functions that render text with the same composer bookkeeping. Each one packs
 * change flags for its parameters into int words, asks the composer whether any input differs, and
 * when it runs it fills in omitted arguments. It then resolves a text color and a merged TextStyle
 * and hands off to MathUtils.basicText or MathUtils.basicAnnotatedText. RenderIcon draws nothing
 * itself: it merges a style into DefaultLocal for its content, and RenderText reads that same
 * local when its style argument is omitted. Each function registers a restart lambda so the
 * composer can call it again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextLinkStyles;

public abstract class ComposableHelpersKt {
    /**
     * Static composition local holding the TextStyle that RenderIcon merges into and RenderText
     * falls back to; every consumer here casts its value to TextStyle.
     */
    public static final StaticProvidableCompositionLocal DefaultLocal;

    static {
        DefaultFactories factory = new DefaultFactories(20);
        DefaultLocal = new StaticProvidableCompositionLocal(factory);
    }

    /**
     * Provides content with the current DefaultLocal style merged with style, so text nested in
     * content inherits both, and skips the body when neither argument changed.
     */
    public static final void RenderIcon(TextStyle style, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-13499697);
        int dirty;
        // Each parameter has its own bit group. If the caller left style's bits clear, the
        // composer is asked and 4 (changed) or 2 (unchanged) is stored; otherwise the caller's
        // bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // Mask 0x13 keeps bits 0, 1 and 4. If style is unchanged (2) and content is unchanged
        // (16), dirty is 18 and the body may be skipped. A changed flag (4 or 32) leaves bit 1 or
        // bit 4 clear, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            StaticProvidableCompositionLocal local = DefaultLocal;
            // TextStyle.merge lets the non-default fields of style override those read from the
            // local; dirty & 0x70 forwards content's change bits to provide.
            ResultUtils.provide(local.provides(((TextStyle) composerImpl.consume(local)).merge(style)), content, composerImpl, dirty & 0x70 | 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the caller's original changed word rather than dirty, so the next
            // call repeats the same checks.
            scope.updateScope(new RestartLambdas(style, content, changed, 23));
        }
    }

    /**
     * Builds text from a plain string. Bits in defaults mark which arguments the caller omitted.
     * Change flags for the leading parameters live in changed, and those from lineHeight on live
     * in changed1.
     */
    public static final void RenderText(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight,
            FontFamily fontFamily, long letterSpacing, TextAlignValue textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1028090691);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted argument gets its bits set outright (0x30 here), so the composer is never
        // asked about a value that will be replaced; the same pattern repeats for each parameter
        // that can be omitted below.
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        int dirtyWithSize;
        if (fontSizeDefault != 0) {
            dirtyWithSize = dirty | 0xc00;
        } else {
            dirtyWithSize = (changed & 0xc00) == 0 ? dirty | (composerImpl.changed(fontSize) ? 2048 : 1024) : dirty;
        }
        // 0x6000 is set unconditionally; fontWeight's own flags are the 0x30000 pair tested below.
        int dirtyWithWeight = dirtyWithSize | 0x6000;
        int fontWeightDefault = defaults & 0x20;
        if (fontWeightDefault != 0) {
            dirtyWithWeight = dirtyWithSize | 0x36000;
        } else if ((changed & 0x30000) == 0) {
            dirtyWithWeight |= composerImpl.changed(fontWeight) ? 131072 : 65536;
        }
        int fontFamilyDefault = defaults & 0x40;
        FontFamily fontFamilyValue;
        if (fontFamilyDefault != 0) {
            dirtyWithWeight |= 0x180000;
            fontFamilyValue = fontFamily;
        } else {
            fontFamilyValue = fontFamily;
            if ((changed & 0x180000) == 0) {
                dirtyWithWeight |= composerImpl.changed(fontFamily) ? 1048576 : 524288;
            }
        }
        int letterSpacingDefault = defaults & 0x80;
        if (letterSpacingDefault != 0) {
            dirtyWithWeight |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyWithWeight |= composerImpl.changed(letterSpacing) ? 8388608 : 4194304;
        }
        // 0x6000000 is likewise fixed, and textAlign's flags are the 0x30000000 pair.
        int dirtyFull = dirtyWithWeight | 0x6000000;
        int textAlignDefault = defaults & 0x200;
        TextAlignValue textAlignValue;
        if (textAlignDefault != 0) {
            dirtyFull = dirtyWithWeight | 0x36000000;
            textAlignValue = textAlign;
        } else if ((changed & 0x30000000) == 0) {
            textAlignValue = textAlign;
            dirtyFull |= composerImpl.changed(textAlign) ? 536870912 : 268435456;
        } else {
            textAlignValue = textAlign;
        }
        int lineHeightDefault = defaults & 0x400;
        int dirty1;
        if (lineHeightDefault != 0) {
            // lineHeight opens the second word at bits 1–2. An omitted lineHeight sets 6, and a
            // supplied one asks the composer for 4 or 2 without first checking the caller's bits.
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composerImpl.changed(lineHeight) ? 4 : 2);
        }
        int overflowDefault = defaults & 0x800;
        if (overflowDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(overflow) ? 32 : 16;
        }
        // 0x180 is fixed, and an omitted maxLines sets 0xd80, which is that 0x180 plus its own
        // 0xc00.
        int dirty1WithLines = dirty1 | 0x180;
        int maxLinesDefault = defaults & 0x2000;
        if (maxLinesDefault != 0) {
            dirty1WithLines = dirty1 | 0xd80;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1WithLines |= composerImpl.changed(maxLines) ? 2048 : 1024;
        }
        // 0x36000 is set without any composer check. An omitted style is always flagged unchanged
        // (524288), because its value will come from DefaultLocal.
        int dirty1Full = dirty1WithLines | 0x36000 | ((defaults & 0x10000) == 0 && composerImpl.changed(style) ? 1048576 : 524288);
        boolean softWrapValue = true;
        TextStyle styleValue;
        FontWeightValue fontWeightValue;
        TextAlignValue textAlignResolved;
        // The body runs when either masked word differs from its all-unchanged pattern, meaning at
        // least one parameter was flagged changed; otherwise the composer decides, using bit 0 of
        // dirtyFull, whether to skip to the group end.
        if (composerImpl.shouldExecute((dirtyFull & 0x12492493) != 306783378 || (0x92493 & dirty1Full) != 599186, dirtyFull & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the composer reports its defaults valid, the
            // defaults group is skipped and every argument is used as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                fontWeightValue = fontWeight;
                softWrapValue = softWrap;
                dirty1Full = (defaults & 0x10000) != 0 ? dirty1Full & ~0x380000 : dirty1Full;
                textAlignResolved = textAlignValue;
                styleValue = style;
            } else {
                // Omitted arguments are replaced as follows: Modifier.Companion for modifier,
                // ComposeBridge.unspecifiedColor() for color, ColorDefaults.UNSPECIFIED for
                // fontSize, letterSpacing and lineHeight, null for fontWeight, fontFamily and
                // textAlign, 1 for overflow and Integer.MAX_VALUE for maxLines.
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                }
                if (colorDefault != 0) {
                    color = ComposeBridge.unspecifiedColor();
                }
                if (fontSizeDefault != 0) {
                    fontSize = ColorDefaults.UNSPECIFIED;
                }
                // textAlignResolved starts as null and takes the passed value only when textAlign
                // was supplied, so copyTextStyle receives 0 for an omitted alignment.
                textAlignResolved = null;
                if (fontWeightDefault != 0) {
                    fontWeightValue = null;
                } else {
                    fontWeightValue = fontWeight;
                }
                if (fontFamilyDefault != 0) {
                    fontFamilyValue = null;
                }
                if (letterSpacingDefault != 0) {
                    letterSpacing = ColorDefaults.UNSPECIFIED;
                }
                if (textAlignDefault == 0) {
                    textAlignResolved = textAlignValue;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = ColorDefaults.UNSPECIFIED;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x10000) != 0) {
                    // An omitted style is read from DefaultLocal, so it picks up whatever a
                    // surrounding RenderIcon provided.
                    styleValue = (TextStyle) composerImpl.consume(DefaultLocal);
                    dirty1Full &= ~0x380000;
                    minLines = 1;
                } else {
                    minLines = 1;
                    styleValue = style;
                }
            }
            composerImpl.endDefaults();
            long contentColor = ComposeBridge.colorValue(composerImpl.consume(SharedSinkHolder.sharedSink));
            float alpha = ((Number) composerImpl.consume(AlphaLocals.contentAlpha)).floatValue();
            // Color priority runs in this order: an explicit color other than 16L, then the
            // style's own color if that is not 16L, then the ambient content color with
            // contentAlpha applied. For example, color 16L and a style color of 16L end at
            // colorWithAlpha(alpha, contentColor).
            long textColor;
            if (color != 16L) {
                textColor = color;
            } else if (ComposeBridge.textStyleColor(styleValue) != 16L) {
                textColor = ComposeBridge.textStyleColor(styleValue);
            } else {
                textColor = ComposeBridge.colorWithAlpha(alpha, contentColor);
            }
            // Color is passed as 0L here; the resolved textColor reaches the text through
            // colorProducer instead.
            TextStyle mergedStyle = ComposeBridge.copyTextStyle(styleValue, 0L, fontSize, fontWeightValue, fontFamilyValue, letterSpacing, textAlignResolved != null ? textAlignResolved.value : 0, lineHeight, 16609105);
            boolean colorChanged = composerImpl.changed(textColor);
            // The producer lives in this group's remembered slot and is rebuilt only when
            // textColor changes or the slot still holds SpecialValues.EMPTY, so an unchanged color
            // reuses the same instance.
            Object remembered = composerImpl.rememberedValue();
            if (colorChanged || remembered == SpecialValues.EMPTY) {
                remembered = new ColorProducers(0, textColor);
                composerImpl.updateRememberedValue(remembered);
            }
            TextLayoutState colorProducer = (TextLayoutState) remembered;
            // Shifting the second word left by 9 moves overflow's 0x30 pair to 0x6000, inside the
            // 0xe000 mask, and maxLines' 0xc00 pair to 0x180000, inside 0x380000. Text and
            // modifier flags come from dirtyFull & 0x7e.
            int shifted = dirty1Full << 9;
            MathUtils.basicText(text, modifierValue, mergedStyle, overflow, softWrapValue, maxLines, minLines, colorProducer, composerImpl,
                    dirtyFull & 0x7e | 0xc00 | 0xe000 & shifted | 0x30000 | shifted & 0x380000 | 0xc00000, 512);
        } else {
            // On the skip path the passed values are kept, so the restart lambda replays exactly
            // what was received.
            composerImpl.skipToGroupEnd();
            softWrapValue = softWrap;
            styleValue = style;
            fontWeightValue = fontWeight;
            textAlignResolved = textAlignValue;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda captures the resolved arguments together with the original changed,
            // changed1 and defaults words.
            scope.updateScope(new TextRestartLambdas(text, modifierValue, color, fontSize, fontWeightValue, fontFamilyValue, letterSpacing, textAlignResolved, lineHeight, overflow, softWrapValue, maxLines, minLines, styleValue, changed, changed1, defaults));
        }
    }

    /**
     * Same flow as RenderText, but for an AnnotatedString. Its annotations are re-mapped through
     * DispatchFunction with remembered TextLinkStyles, and inline content and a layout callback
     * are passed on to MathUtils.basicAnnotatedText.
     */
    public static final void RenderButton(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(744129681);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fontSize) ? 2048 : 1024;
        }
        // 0x6db6000 sets the flag pair of each of the five slots between fontSize and textAlign to
        // 6 (0x6000, 0x30000, 0x180000, 0xc00000, 0x6000000) without asking the composer.
        int dirtyFull = dirty | 0x6db6000;
        int textAlignDefault = defaults & 0x200;
        if (textAlignDefault != 0) {
            dirtyFull = dirty | 0x36db6000;
        } else if ((0x30000000 & changed) == 0) {
            dirtyFull |= composerImpl.changed(textAlign) ? 536870912 : 268435456;
        }
        // lineHeight's pair is fixed at 6 with no composer check, so an omitted overflow produces
        // 0x36 in total.
        int dirty1 = changed1 | 6;
        int overflowDefault = defaults & 0x800;
        if (overflowDefault != 0) {
            dirty1 = changed1 | 0x36;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(overflow) ? 32 : 16;
        }
        int dirty1WithLines = dirty1 | 0x180;
        int maxLinesDefault = defaults & 0x2000;
        if (maxLinesDefault != 0) {
            dirty1WithLines = dirty1 | 0xd80;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1WithLines |= !composerImpl.changed(maxLines) ? 1024 : 2048;
        }
        // 0x6000 is fixed. inlineContent (0x30000) and onTextLayout (0x180000) are compared by
        // instance with changedInstance rather than by equality.
        int dirty1WithContent = dirty1WithLines | 0x6000;
        int inlineContentDefault = defaults & 0x8000;
        if (inlineContentDefault != 0) {
            dirty1WithContent = 0x36000 | dirty1WithLines;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1WithContent |= composerImpl.changedInstance(inlineContent) ? 131072 : 65536;
        }
        int onTextLayoutDefault = defaults & 0x10000;
        if (onTextLayoutDefault != 0) {
            dirty1WithContent |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1WithContent |= composerImpl.changedInstance(onTextLayout) ? 1048576 : 524288;
        }
        // style has no bit in defaults here, and it is checked only when the caller left its
        // 0xc00000 pair clear.
        int dirty1Full = (changed1 & 0xc00000) == 0 ? dirty1WithContent | (composerImpl.changed(style) ? 8388608 : 4194304) : dirty1WithContent;
        boolean textFlag = true;
        Function1 onTextLayoutValue;
        Modifier modifierValue;
        TextAlignValue textAlignValue;
        Map inlineContentValue;
        // Same skip test as in RenderText, with 0x492493 and 4793490 as the all-unchanged mask and
        // pattern for the second word.
        if (composerImpl.shouldExecute((dirtyFull & 0x12492493) != 306783378 || (dirty1Full & 0x492493) != 4793490, dirtyFull & 1)) {
            composerImpl.startDefaults();
            Object empty = SpecialValues.EMPTY;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifierValue = modifier;
                textAlignValue = textAlign;
                inlineContentValue = inlineContent;
                onTextLayoutValue = onTextLayout;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                if (colorDefault != 0) {
                    color = ComposeBridge.unspecifiedColor();
                }
                if (fontSizeDefault != 0) {
                    fontSize = ColorDefaults.UNSPECIFIED;
                }
                letterSpacing = ColorDefaults.UNSPECIFIED;
                if (textAlignDefault != 0) {
                    textAlignValue = null;
                } else {
                    textAlignValue = textAlign;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                // An omitted inlineContent becomes an empty map, never null.
                inlineContentValue = inlineContentDefault != 0 ? kotlin.collections.MapsKt.emptyMap() : inlineContent;
                if (onTextLayoutDefault != 0) {
                    // An omitted onTextLayout is a ResultMapper held in this remembered slot and
                    // created only while the slot is empty, so the callback instance stays the
                    // same across recompositions.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ResultMapper(15);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    onTextLayoutValue = (Function1) remembered;
                } else {
                    onTextLayoutValue = onTextLayout;
                }
                softWrap = true;
                minLines = 1;
                lineHeight = letterSpacing;
            }
            composerImpl.endDefaults();
            long contentColor = ComposeBridge.colorValue(composerImpl.consume(SharedSinkHolder.sharedSink));
            float alpha = ((Number) composerImpl.consume(AlphaLocals.contentAlpha)).floatValue();
            long textColor;
            if (color != 16L) {
                textColor = color;
            } else if (ComposeBridge.textStyleColor(style) != 16L) {
                textColor = ComposeBridge.textStyleColor(style);
            } else {
                textColor = ComposeBridge.colorWithAlpha(alpha, contentColor);
            }
            // The link color is the accentColor of the TextFieldColors read from
            // TextFieldColorDefaults.LocalTextSelectionColors. The TextLinkStyles built from it
            // with DecorationValues.UNDERLINE are rebuilt only when that color changes.
            long linkColor = ((TextFieldColors) composerImpl.consume(TextFieldColorDefaults.LocalTextSelectionColors)).accentColor();
            boolean linkColorChanged = composerImpl.changed(linkColor);
            Object rememberedStyles = composerImpl.rememberedValue();
            if (linkColorChanged || rememberedStyles == empty) {
                rememberedStyles = new TextLinkStyles(ComposeBridge.colorDecorationSpan(linkColor, DecorationValues.UNDERLINE),
                        null, null, null);
                composerImpl.updateRememberedValue(rememberedStyles);
            }
            TextLinkStyles linkStyles = (TextLinkStyles) rememberedStyles;
            // The annotated text is re-mapped only when text's flags equal exactly 4 or linkStyles
            // changed. For example, text flagged 2 with the same linkStyles instance reuses the
            // remembered result.
            boolean textOrStylesChanged = ((dirtyFull & 0xe) != 4 ? false : textFlag) | composerImpl.changed(linkStyles);
            Object rememberedText = composerImpl.rememberedValue();
            if (textOrStylesChanged || rememberedText == empty) {
                rememberedText = text.mapAnnotations((Function1) new DispatchFunction(linkStyles, 1));
                composerImpl.updateRememberedValue(rememberedText);
            }
            AnnotatedString styledText = (AnnotatedString) rememberedText;
            // Unlike RenderText, fontWeight and fontFamily are passed as null and color as 0L; the
            // resolved color travels through the ColorProducers instance below.
            TextStyle mergedStyle = ComposeBridge.copyTextStyle(style, 0L, fontSize, null, null, letterSpacing, textAlignValue != null ? textAlignValue.value : 0, lineHeight, 16609105);
            boolean colorChanged = composerImpl.changed(textColor);
            Object rememberedProducer = composerImpl.rememberedValue();
            if (colorChanged || rememberedProducer == empty) {
                rememberedProducer = new ColorProducers(1, textColor);
                composerImpl.updateRememberedValue(rememberedProducer);
            }
            TextLayoutState colorProducer = (TextLayoutState) rememberedProducer;
            int shifted = dirty1Full << 9;
            // The second word is used in two ways. Shifted right by 9 with mask 0x1c00, it picks
            // up bits 0x380000, which hold onTextLayout's pair. Shifted left by 9, it fills the
            // remaining masks.
            MathUtils.basicAnnotatedText(styledText, modifierValue, mergedStyle, onTextLayoutValue, overflow, softWrap, maxLines, minLines, inlineContentValue, colorProducer, composerImpl,
                    dirtyFull & 0x70 | dirty1Full >> 9 & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted
                    | shifted & 0xe000000, 1024);
        } else {
            // On the skip path the received values are kept, so the restart lambda replays them
            // unchanged.
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
            inlineContentValue = inlineContent;
            onTextLayoutValue = onTextLayout;
            textAlignValue = textAlign;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved values together with the caller's three
            // original flag words.
            scope.updateScope(new TextRestartLambdas(text, modifierValue, color, fontSize, letterSpacing, textAlignValue, lineHeight, overflow, softWrap, maxLines, minLines, inlineContentValue, onTextLayoutValue, style, changed, changed1, defaults));
        }
    }
}
