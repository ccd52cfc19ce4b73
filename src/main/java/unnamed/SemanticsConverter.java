package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import androidx.core.os.LocaleListCompat;
import androidx.compose.runtime.Composer;

/**
 * kind picks the conversion. Kinds 0 to 18 turn a value into a saveable scalar, String or list
 * using scope. Kinds 19 to 21 build label values from a Boolean and a second argument, 22 is a
 * composable body, 23 returns its first String, and the rest query a PositionLookup at an index.
 */
public final class SemanticsConverter implements Function2 {

    public final int kind;

    public SemanticsConverter(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ComposableLambda2
    public final Object invoke(Object obj, Object obj2) {
        boolean unspecified;
        int executeFlag;
        SpanKind spanKind;
        switch (this.kind) {
            case 0: {
                Context2 scope = (Context2) obj;
                PointerOffset offset = (PointerOffset) obj2;
                if (offset != null) {
                    unspecified = PointerOffset.isSame(offset.packedValue, 9205357640488583168L);
                } else {
                    unspecified = false;
                }
                // An offset equal to the fixed packed sentinel is saved as FALSE instead of a
                // pair.
                if (unspecified) {
                    return Boolean.FALSE;
                }
                // packedValue carries two float bit patterns: the high 32 bits give x and the low
                // 32 bits give y. For example, 0x3F80000040000000 unpacks to x = 1.0 and y = 2.0.
                Float x = Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue >> 32)));
                Float y = Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)));
                return ArrayListFactory.of(new Float[]{x, y});
            }
            case 1: {
                Context2 scope = (Context2) obj;
                SpanEntry range = (SpanEntry) obj2;
                Object item = range.item;
                // The span kind is chosen by the item's class, checked in this order. An
                // unrecognised class goes to failUnknownType and nothing is saved.
                if (item instanceof ParagraphSpan) {
                    spanKind = SpanKind.Paragraph;
                } else if (item instanceof StyleSpan) {
                    spanKind = SpanKind.Span;
                } else if (item instanceof VerbatimTtsMark) {
                    spanKind = SpanKind.VerbatimTts;
                } else if (item instanceof UrlMark) {
                    spanKind = SpanKind.Url;
                } else if (item instanceof LinkMark) {
                    spanKind = SpanKind.Link;
                } else if (item instanceof ClickableMark) {
                    spanKind = SpanKind.Clickable;
                } else if (item instanceof StringMark) {
                    spanKind = SpanKind.String;
                } else {
                    CrashReporter.failUnknownType();
                    return null;
                }
                Object saved = null;
                // This dispatch assumes SpanKind declares Paragraph, Span, VerbatimTts, Url, Link,
                // Clickable, String in that order. Reordering the enum would pair items with the
                // wrong saver and make the casts throw.
                switch (spanKind.ordinal()) {
                    case 0:
                        item.getClass();
                        saved = SemanticsConverterHelper.save((ParagraphSpan) item, SemanticsConverterHelper.PARAGRAPH_SAVER, scope);
                        break;
                    case 1:
                        item.getClass();
                        saved = SemanticsConverterHelper.save((StyleSpan) item, SemanticsConverterHelper.SPAN_STYLE_SAVER, scope);
                        break;
                    case 2:
                        item.getClass();
                        saved = SemanticsConverterHelper.save((VerbatimTtsMark) item, SemanticsConverterHelper.VERBATIM_TTS_SAVER, scope);
                        break;
                    case 3:
                        item.getClass();
                        saved = SemanticsConverterHelper.save((UrlMark) item, SemanticsConverterHelper.URL_SAVER, scope);
                        break;
                    case 4:
                        item.getClass();
                        saved = SemanticsConverterHelper.save((LinkMark) item, SemanticsConverterHelper.LINK_SAVER, scope);
                        break;
                    case 5:
                        item.getClass();
                        saved = SemanticsConverterHelper.save((ClickableMark) item, SemanticsConverterHelper.CLICKABLE_SAVER, scope);
                        break;
                    case 6:
                        item.getClass();
                        // String items are stored as their raw value, without a saver.
                        saved = ((StringMark) item).value;
                        break;
                    default:
                        CrashReporter.failUnreachable();
                        return null;
                }
                // Saved as [kind, payload, start, end, tag]. Restoring reads each position by
                // index, so this order is the stored layout.
                return ArrayListFactory.of(spanKind, saved, range.start, range.end, range.tag);
            }
            case 2: {
                Context2 scope = (Context2) obj;
                List locales = ((LocaleListCompat) obj2).locales;
                // Presized to the locale count and filled in the same order. An empty locale list
                // saves as an empty list.
                ArrayList list = new ArrayList(locales.size());
                int size = locales.size();
                for (int index = 0; index < size; index++) {
                    list.add(SemanticsConverterHelper.save((LocaleItem) locales.get(index), SemanticsConverterHelper.LOCALE_SAVER, scope));
                }
                return list;
            }
            case 3: {
                Context2 scope = (Context2) obj;
                // Locales are kept as BCP 47 language tags.
                return ((LocaleItem) obj2).locale.toLanguageTag();
            }
            case 4: {
                Context2 scope = (Context2) obj;
                RgbValues lineStyle = (RgbValues) obj2;
                float alignment = lineStyle.alignment;
                Object savedAlignment = SemanticsConverterHelper.save(new FloatValue(alignment), SemanticsConverterHelper.FLOAT_VALUE_SAVER, scope);
                int trim = lineStyle.trim;
                Object savedTrim = SemanticsConverterHelper.save(new IntValue(trim), SemanticsConverterHelper.INT_VALUE_SAVER, scope);
                int mode = lineStyle.mode;
                Object savedMode = SemanticsConverterHelper.save(new IntValue2(mode), SemanticsConverterHelper.INT_VALUE2_SAVER, scope);
                // The order alignment, trim, mode is the stored layout.
                return ArrayListFactory.of(savedAlignment, savedTrim, savedMode);
            }
            case 5: {
                Context2 scope = (Context2) obj;
                return ((FloatValue) obj2).value;
            }
            case 6: {
                Context2 scope = (Context2) obj;
                return ((IntValue) obj2).value;
            }
            case 7: {
                Context2 scope = (Context2) obj;
                return ((IntValue2) obj2).value;
            }
            case 8: {
                Context2 scope = (Context2) obj;
                return ((VerbatimTtsMark) obj2).value;
            }
            case 9: {
                Context2 scope = (Context2) obj;
                ParagraphSpan paragraph = (ParagraphSpan) obj2;
                int textIndent = paragraph.textIndent;
                Object savedTextIndent = SemanticsConverterHelper.save(new TextIndent(textIndent), SemanticsConverterHelper.TEXT_INDENT_SAVER, scope);
                int lineHeight = paragraph.lineHeight;
                Object savedLineHeight = SemanticsConverterHelper.save(new LineHeight(lineHeight), SemanticsConverterHelper.LINE_HEIGHT_SAVER, scope);
                long textUnit = paragraph.textUnit;
                Object savedTextUnit = SemanticsConverterHelper.save(new TextUnitValue(textUnit), SemanticsConverterHelper.TEXT_UNIT_SAVER, scope);
                Color colorValue = paragraph.colorValue;
                Color defaultColorValue = Color.DEFAULT;
                Object savedColorValue = SemanticsConverterHelper.save(colorValue, SemanticsConverterHelper.COLOR_VALUE_SAVER, scope);
                Object savedPlatformStyle = SemanticsConverterHelper.save(paragraph.platformStyle, ViewMarker.PLATFORM_STYLE_SAVER, scope);
                RgbValues rgbValues = paragraph.rgbValues;
                RgbValues defaultRgbValues = RgbValues.DEFAULT;
                Object savedRgbValues = SemanticsConverterHelper.save(rgbValues, SemanticsConverterHelper.RGB_VALUES_SAVER, scope);
                int floatValue = paragraph.floatValue;
                Object savedFloatValue = SemanticsConverterHelper.save(new FloatValue2(floatValue), ViewMarker.FLOAT_VALUE2_SAVER, scope);
                int offset = paragraph.offset;
                Object savedOffset = SemanticsConverterHelper.save(new Offset(offset), SemanticsConverterHelper.OFFSET_SAVER, scope);
                Object savedTextMotion = SemanticsConverterHelper.save(paragraph.textMotion, ViewMarker.TEXT_MOTION_SAVER, scope);
                // Nine entries in a fixed order. Adding or reordering fields changes what a
                // restore finds at each index.
                return ArrayListFactory.of(savedTextIndent, savedLineHeight, savedTextUnit, savedColorValue, savedPlatformStyle, savedRgbValues, savedFloatValue, savedOffset, savedTextMotion);
            }
            case 10: {
                Context2 scope = (Context2) obj;
                return ((UrlMark) obj2).url;
            }
            case 11: {
                Context2 scope = (Context2) obj;
                StyleSpan style = (StyleSpan) obj2;
                // Foreground and background share colorSaver, and font size and letter spacing
                // share textUnitSaver.
                long color = style.foreground.color();
                Color colorValues = new Color(color);
                SemanticsKey colorSaver = SemanticsConverterHelper.COLOR_SAVER;
                Object savedColor = SemanticsConverterHelper.save(colorValues, colorSaver, scope);
                long fontSize = style.fontSize;
                TextUnitValue fontSizeValue = new TextUnitValue(fontSize);
                SemanticsKey textUnitSaver = SemanticsConverterHelper.TEXT_UNIT_SAVER;
                Object savedFontSize = SemanticsConverterHelper.save(fontSizeValue, textUnitSaver, scope);
                TextAlign textAlign = style.textAlign;
                TextAlign defaultTextAlign = TextAlign.DEFAULT;
                Object savedTextAlign = SemanticsConverterHelper.save(textAlign, SemanticsConverterHelper.TEXT_ALIGN_SAVER, scope);
                Object savedFontStyle = SemanticsConverterHelper.save(style.fontStyle, SemanticsConverterHelper.FONT_STYLE_SAVER, scope);
                Object savedFontSynthesis = SemanticsConverterHelper.save(style.fontSynthesis, SemanticsConverterHelper.FONT_SYNTHESIS_SAVER, scope);
                // Index 5 always holds -1, and fontFeatureSettings is stored raw at index 6. The
                // 14-entry order is the stored layout.
                Integer skippedValue = -1;
                String fontFeatureSettings = style.fontFeatureSettings;
                long letterSpacing = style.letterSpacing;
                Object savedLetterSpacing = SemanticsConverterHelper.save(new TextUnitValue(letterSpacing), textUnitSaver, scope);
                Object savedBaselineShift = SemanticsConverterHelper.save(style.baselineShift, SemanticsConverterHelper.BASELINE_SHIFT_SAVER, scope);
                Object savedGeometricTransform = SemanticsConverterHelper.save(style.geometricTransform, SemanticsConverterHelper.GEOMETRIC_TRANSFORM_SAVER, scope);
                LocaleListCompat localeList = style.localeList;
                LocaleListCompat defaultLocaleList = LocaleListCompat.DEFAULT;
                Object savedLocaleList = SemanticsConverterHelper.save(localeList, SemanticsConverterHelper.LOCALE_LIST_SAVER, scope);
                long background = style.background;
                Object savedBackground = SemanticsConverterHelper.save(new Color(background), colorSaver, scope);
                Object savedLineDecoration = SemanticsConverterHelper.save(style.lineDecoration, SemanticsConverterHelper.LINE_DECORATION_SAVER, scope);
                TextDecoration textDecoration = style.textDecoration;
                TextDecoration defaultTextDecoration = TextDecoration.DEFAULT;
                Object savedTextDecoration = SemanticsConverterHelper.save(textDecoration, SemanticsConverterHelper.TEXT_DECORATION_SAVER, scope);
                return ArrayListFactory.of(savedColor, savedFontSize, savedTextAlign, savedFontStyle, savedFontSynthesis, skippedValue, fontFeatureSettings, savedLetterSpacing, savedBaselineShift, savedGeometricTransform, savedLocaleList, savedBackground, savedLineDecoration, savedTextDecoration);
            }
            case 12: {
                Context2 scope = (Context2) obj;
                FontRequest styles = (FontRequest) obj2;
                StyleSpan baseStyle = styles.style;
                ListFactoryKey spanStyleSaver = SemanticsConverterHelper.SPAN_STYLE_SAVER;
                // All four states go through the same span-style saver, in the order base,
                // focused, hovered, pressed.
                Object savedStyle = SemanticsConverterHelper.save(baseStyle, spanStyleSaver, scope);
                Object savedFocusedStyle = SemanticsConverterHelper.save(styles.focusedStyle, spanStyleSaver, scope);
                Object savedHoveredStyle = SemanticsConverterHelper.save(styles.hoveredStyle, spanStyleSaver, scope);
                Object savedPressedStyle = SemanticsConverterHelper.save(styles.pressedStyle, spanStyleSaver, scope);
                return ArrayListFactory.of(savedStyle, savedFocusedStyle, savedHoveredStyle, savedPressedStyle);
            }
            case 13: {
                Context2 scope = (Context2) obj;
                BooleanHolder holder = (BooleanHolder) obj2;
                Boolean flag = holder.flag;
                ListFactoryKey defaultSaver = SemanticsConverterHelper.DEFAULT_SAVER;
                int value = holder.value;
                Object savedValue = SemanticsConverterHelper.save(new IntValue3(value), ViewMarker.INT_VALUE3_SAVER, scope);
                // The Boolean flag is stored unwrapped, ahead of the saved int value.
                return ArrayListFactory.of(flag, savedValue);
            }
            case 14: {
                Context2 scope = (Context2) obj;
                return ((IntValue3) obj2).value;
            }
            case 15: {
                Context2 scope = (Context2) obj;
                return ((FloatValue2) obj2).value;
            }
            case 16: {
                Context2 scope = (Context2) obj;
                RangeHolder rangeHolder = (RangeHolder) obj2;
                int start = rangeHolder.start;
                // Only start is wrapped for saving; payload is stored as given.
                Object savedRange = SemanticsConverterHelper.save(new Range(start), ViewMarker.RANGE_SAVER, scope);
                Object payload = rangeHolder.payload;
                return ArrayListFactory.of(savedRange, payload);
            }
            case 17: {
                Context2 scope = (Context2) obj;
                return ((Range) obj2).value;
            }
            case 18: {
                Context2 scope = (Context2) obj;
                // Saves the state's current value at save time, not the state object.
                return ((ValueHolder) obj2).state.getValue();
            }
            case 19: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String labelText = (String) obj2;
                return new ValueHolder3(labelText, booleanValue);
            }
            case 20: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Holder value = (Holder) obj2;
                value.getClass();
                IdentifierLabelSpec spec = value.identifierSpec();
                // The spec is returned only when it exists and the flag is true; otherwise null.
                if (spec != null && booleanValue2) {
                    return spec;
                }
                return null;
            }
            case 21: {
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                String labelText2 = (String) obj2;
                // Unlike kind 19, a null label throws here before construction.
                labelText2.getClass();
                return new ValueHolder3(labelText2, booleanValue3);
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // executeFlag is 0 only when the low two bits equal 2. For example, 6 gives 0 and
                // 5 gives 1. The low bit alone is passed as changedBit.
                if ((intValue & 3) != 2) {
                    executeFlag = 1;
                } else {
                    executeFlag = 0;
                }
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changedBit, executeFlag != 0)) {
                    throw null;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 23: {
                String str = (String) obj;
                String str2 = (String) obj2;
                return str;
            }
            case 24: {
                PositionLookup lookup = (PositionLookup) obj;
                int index = ((Integer) obj2).intValue();
                return lookup.valueAt(index);
            }
            case 25: {
                PositionLookup lookup = (PositionLookup) obj;
                int index = ((Integer) obj2).intValue();
                lookup.getClass();
                return lookup.startOf(index);
            }
            case 26: {
                PositionLookup lookup = (PositionLookup) obj;
                int index = ((Integer) obj2).intValue();
                lookup.getClass();
                return lookup.endOf(index);
            }
            case 27: {
                PositionLookup lookup = (PositionLookup) obj;
                int index = ((Integer) obj2).intValue();
                return lookup.lineOf(index);
            }
            // Makes the same lineOf query as kind 27, adding only an early null check on lookup.
            case 28: {
                PositionLookup lookup = (PositionLookup) obj;
                int index = ((Integer) obj2).intValue();
                lookup.getClass();
                return lookup.lineOf(index);
            }
            // Every kind above 28, not just 29, lands here and returns startOf.
            default: {
                PositionLookup lookup = (PositionLookup) obj;
                int index = ((Integer) obj2).intValue();
                return lookup.startOf(index);
            }
        }
    }
}
