/*
 * Groups many small two-argument functions in one class, chosen by kind. Kinds 0 to 18 save
 * Compose text values through a SaverScope: offsets, annotated ranges, locales, paragraph and span
 * styles, link styles, motion and their parts become plain lists, strings or numbers. Most fields
 * are delegated to savers in SemanticsConverterHelper or ViewMarker. Kinds 19 to 21 build
 * form-field entries or an identifier spec from a flag and a value, kind 22 handles a composable
 * call, kind 23 returns its first string, and the remaining kinds query a PositionLookup at an
 * index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.StringAnnotation;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import com.stripe.android.uicore.forms.FormFieldEntry;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.runtime.Composer;

public final class SemanticsConverter implements Function2 {

    /**
     * Fixed at construction, so an instance always runs the same branch; any value outside 0 to
     * 28, negatives included, takes the default branch.
     */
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
                SaverScope scope = (SaverScope) obj;
                Offset offset = (Offset) obj2;
                if (offset != null) {
                    // An offset whose packed value equals this constant counts as unspecified and
                    // is saved as Boolean.FALSE instead of as coordinates.
                    unspecified = offset.getPackedValue() == 9205357640488583168L;
                } else {
                    unspecified = false;
                }
                if (unspecified) {
                    return Boolean.FALSE;
                }
                // The packed long holds x in its upper 32 bits and y in its lower 32 bits, each as
                // raw float bits; for example, 0x3F80000040000000 unpacks to x 1.0 and y 2.0.
                Float x = Float.valueOf(Float.intBitsToFloat((int) (offset.getPackedValue() >> 32)));
                Float y = Float.valueOf(Float.intBitsToFloat((int) (offset.getPackedValue() & 4294967295L)));
                // The saved form is a mutable two-element list of boxed floats, [x, y].
                return CollectionsKt.arrayListOf(new Float[]{x, y});
            }
            case 1: {
                SaverScope scope = (SaverScope) obj;
                AnnotatedString.Range range = (AnnotatedString.Range) obj2;
                // The item's class decides the span kind. The checks run in this order and the
                // first match wins; any other item type goes to Failures.fail, and null is
                // returned if that call comes back.
                Object item = range.getItem();
                if (item instanceof ParagraphStyle) {
                    spanKind = SpanKind.Paragraph;
                } else if (item instanceof SpanStyle) {
                    spanKind = SpanKind.Span;
                } else if (item instanceof VerbatimTtsAnnotation) {
                    spanKind = SpanKind.VerbatimTts;
                } else if (item instanceof UrlAnnotation) {
                    spanKind = SpanKind.Url;
                } else if (item instanceof LinkAnnotation.Url) {
                    spanKind = SpanKind.Link;
                } else if (item instanceof LinkAnnotation.Clickable) {
                    spanKind = SpanKind.Clickable;
                } else if (item instanceof StringAnnotation) {
                    spanKind = SpanKind.String;
                } else {
                    Failures.fail();
                    return null;
                }
                Object saved = null;
                // The cases are ordinals, so they assume SpanKind declares Paragraph first, Span
                // second and so on, with String seventh. If that order changes, items are cast to
                // the wrong type or given the wrong saver.
                switch (spanKind.ordinal()) {
                    case 0:
                        item.getClass();
                        saved = SemanticsConverterHelper.save((ParagraphStyle) item, SemanticsConverterHelper.PARAGRAPH_SAVER, scope);
                        break;
                    case 1:
                        item.getClass();
                        saved = SemanticsConverterHelper.save((SpanStyle) item, SemanticsConverterHelper.SPAN_STYLE_SAVER, scope);
                        break;
                    case 2:
                        item.getClass();
                        saved = SemanticsConverterHelper.save((VerbatimTtsAnnotation) item, SemanticsConverterHelper.VERBATIM_TTS_SAVER, scope);
                        break;
                    case 3:
                        item.getClass();
                        saved = SemanticsConverterHelper.save((UrlAnnotation) item, SemanticsConverterHelper.URL_SAVER, scope);
                        break;
                    case 4:
                        item.getClass();
                        saved = SemanticsConverterHelper.save((LinkAnnotation.Url) item, SemanticsConverterHelper.LINK_SAVER, scope);
                        break;
                    case 5:
                        item.getClass();
                        saved = SemanticsConverterHelper.save((LinkAnnotation.Clickable) item, SemanticsConverterHelper.CLICKABLE_SAVER, scope);
                        break;
                    case 6:
                        item.getClass();
                        // A string annotation needs no nested saver: its value string is stored as
                        // it is.
                        saved = ((StringAnnotation) item).getValue();
                        break;
                    default:
                        Failures.unreachable();
                        return null;
                }
                // The saved form is a five-element list of kind, saved item, start, end and tag,
                // in that order; for example, a SpanStyle range from 2 to 5 tagged "t" becomes
                // [Span, savedStyle, 2, 5, "t"].
                return CollectionsKt.arrayListOf(spanKind, saved, range.getStart(), range.getEnd(), range.getTag());
            }
            case 2: {
                SaverScope scope = (SaverScope) obj;
                List locales = ((LocaleList) obj2).getLocaleList();
                // Keeps the order of the locales and saves each one through LOCALE_SAVER; an empty
                // LocaleList gives an empty list.
                ArrayList list = new ArrayList(locales.size());
                int size = locales.size();
                for (int index = 0; index < size; index++) {
                    list.add(SemanticsConverterHelper.save((Locale) locales.get(index), SemanticsConverterHelper.LOCALE_SAVER, scope));
                }
                return list;
            }
            case 3: {
                SaverScope scope = (SaverScope) obj;
                // A locale is saved as its language tag string alone.
                return ((Locale) obj2).toLanguageTag();
            }
            case 4: {
                SaverScope scope = (SaverScope) obj;
                LineHeightStyle lineStyle = (LineHeightStyle) obj2;
                // Saves alignment, trim and mode of the line-height style as a three-element list
                // in that fixed order, each through its own saver, so position is the only key to
                // each value.
                Object alignment = ComposeBridge.lineHeightAlignment(lineStyle);
                Object savedAlignment = SemanticsConverterHelper.save(alignment, SemanticsConverterHelper.FLOAT_VALUE_SAVER, scope);
                Object trim = ComposeBridge.lineHeightTrim(lineStyle);
                Object savedTrim = SemanticsConverterHelper.save(trim, SemanticsConverterHelper.INT_VALUE_SAVER, scope);
                Object mode = ComposeBridge.lineHeightMode(lineStyle);
                Object savedMode = SemanticsConverterHelper.save(mode, SemanticsConverterHelper.INT_VALUE2_SAVER, scope);
                return CollectionsKt.arrayListOf(savedAlignment, savedTrim, savedMode);
            }
            case 5: {
                SaverScope scope = (SaverScope) obj;
                // Kinds 5, 6 and 7 take no nested saves; each returns one value that ComposeBridge
                // unwraps from an alignment, trim or mode value.
                return ComposeBridge.alignmentRatio(obj2);
            }
            case 6: {
                SaverScope scope = (SaverScope) obj;
                return ComposeBridge.trimValue(obj2);
            }
            case 7: {
                SaverScope scope = (SaverScope) obj;
                return ComposeBridge.modeValue(obj2);
            }
            case 8: {
                SaverScope scope = (SaverScope) obj;
                // A verbatim annotation is saved as its verbatim string.
                return ((VerbatimTtsAnnotation) obj2).getVerbatim();
            }
            case 9: {
                SaverScope scope = (SaverScope) obj;
                ParagraphStyle paragraph = (ParagraphStyle) obj2;
                // Builds a nine-element list in this order: text align, text direction, line
                // height, text indent, platform style, line height style, line break, hyphens and
                // text motion. Each entry is saved through the saver on its line, and position is
                // the only key to each value. Follow the ComposeBridge call or getter on each
                // line, not the local names.
                Object textIndent = ComposeBridge.paragraphTextAlign(paragraph);
                Object savedTextIndent = SemanticsConverterHelper.save(textIndent, SemanticsConverterHelper.TEXT_INDENT_SAVER, scope);
                Object lineHeight = ComposeBridge.paragraphTextDirection(paragraph);
                Object savedLineHeight = SemanticsConverterHelper.save(lineHeight, SemanticsConverterHelper.LINE_HEIGHT_SAVER, scope);
                Object textUnit = ComposeBridge.paragraphLineHeight(paragraph);
                Object savedTextUnit = SemanticsConverterHelper.save(textUnit, SemanticsConverterHelper.TEXT_UNIT_SAVER, scope);
                TextIndent colorValue = paragraph.getTextIndent();
                TextIndent.Companion defaultColorValue = TextIndent.Companion;
                Object savedColorValue = SemanticsConverterHelper.save(colorValue, SemanticsConverterHelper.COLOR_VALUE_SAVER, scope);
                // Platform style, line break and text motion use savers from ViewMarker; the other
                // six use savers from SemanticsConverterHelper.
                Object savedPlatformStyle = SemanticsConverterHelper.save(paragraph.getPlatformStyle(), ViewMarker.PLATFORM_STYLE_SAVER, scope);
                LineHeightStyle rgbValues = paragraph.getLineHeightStyle();
                LineHeightStyle.Companion defaultRgbValues = LineHeightStyle.Companion;
                Object savedRgbValues = SemanticsConverterHelper.save(rgbValues, SemanticsConverterHelper.RGB_VALUES_SAVER, scope);
                Object floatValue = ComposeBridge.paragraphLineBreak(paragraph);
                Object savedFloatValue = SemanticsConverterHelper.save(floatValue, ViewMarker.FLOAT_VALUE2_SAVER, scope);
                Object offset = ComposeBridge.paragraphHyphens(paragraph);
                Object savedOffset = SemanticsConverterHelper.save(offset, SemanticsConverterHelper.OFFSET_SAVER, scope);
                Object savedTextMotion = SemanticsConverterHelper.save(paragraph.getTextMotion(), ViewMarker.TEXT_MOTION_SAVER, scope);
                return CollectionsKt.arrayListOf(savedTextIndent, savedLineHeight, savedTextUnit, savedColorValue, savedPlatformStyle, savedRgbValues, savedFloatValue, savedOffset, savedTextMotion);
            }
            case 10: {
                SaverScope scope = (SaverScope) obj;
                // A URL annotation is saved as its URL string.
                return ((UrlAnnotation) obj2).getUrl();
            }
            case 11: {
                SaverScope scope = (SaverScope) obj;
                SpanStyle style = (SpanStyle) obj2;
                // Builds a fourteen-element list in this order: color, font size, font weight,
                // font style, font synthesis, a fixed -1, font feature settings, letter spacing,
                // baseline shift, geometric transform, locale list, background, text decoration
                // and shadow. Go by the getter on each line, not the local names.
                Object color = ComposeBridge.spanColor(style);
                Object colorValues = color;
                // One color saver serves both the foreground color and the background, and one
                // text-unit saver serves both font size and letter spacing.
                Saver colorSaver = SemanticsConverterHelper.COLOR_SAVER;
                Object savedColor = SemanticsConverterHelper.save(colorValues, colorSaver, scope);
                Object fontSize = ComposeBridge.spanFontSize(style);
                Object fontSizeValue = fontSize;
                Saver textUnitSaver = SemanticsConverterHelper.TEXT_UNIT_SAVER;
                Object savedFontSize = SemanticsConverterHelper.save(fontSizeValue, textUnitSaver, scope);
                FontWeight textAlign = style.getFontWeight();
                FontWeight.Companion defaultTextAlign = FontWeight.Companion;
                Object savedTextAlign = SemanticsConverterHelper.save(textAlign, SemanticsConverterHelper.TEXT_ALIGN_SAVER, scope);
                Object savedFontStyle = SemanticsConverterHelper.save(ComposeBridge.spanFontStyle(style), SemanticsConverterHelper.FONT_STYLE_SAVER, scope);
                Object savedFontSynthesis = SemanticsConverterHelper.save(ComposeBridge.spanFontSynthesis(style), SemanticsConverterHelper.FONT_SYNTHESIS_SAVER, scope);
                // The sixth slot always holds -1 instead of a saved value, so the entries after it
                // keep their positions.
                Integer skippedValue = -1;
                // Font feature settings go in as the raw string, with no saver.
                String fontFeatureSettings = style.getFontFeatureSettings();
                Object letterSpacing = ComposeBridge.spanLetterSpacing(style);
                Object savedLetterSpacing = SemanticsConverterHelper.save(letterSpacing, textUnitSaver, scope);
                Object savedBaselineShift = SemanticsConverterHelper.save(ComposeBridge.spanBaselineShift(style), SemanticsConverterHelper.BASELINE_SHIFT_SAVER, scope);
                Object savedGeometricTransform = SemanticsConverterHelper.save(style.getTextGeometricTransform(), SemanticsConverterHelper.GEOMETRIC_TRANSFORM_SAVER, scope);
                LocaleList localeList = style.getLocaleList();
                LocaleList.Companion defaultLocaleList = LocaleList.Companion;
                Object savedLocaleList = SemanticsConverterHelper.save(localeList, SemanticsConverterHelper.LOCALE_LIST_SAVER, scope);
                Object background = ComposeBridge.spanBackground(style);
                Object savedBackground = SemanticsConverterHelper.save(background, colorSaver, scope);
                Object savedLineDecoration = SemanticsConverterHelper.save(style.getTextDecoration(), SemanticsConverterHelper.LINE_DECORATION_SAVER, scope);
                Shadow textDecoration = style.getShadow();
                Shadow.Companion defaultTextDecoration = Shadow.Companion;
                Object savedTextDecoration = SemanticsConverterHelper.save(textDecoration, SemanticsConverterHelper.TEXT_DECORATION_SAVER, scope);
                return CollectionsKt.arrayListOf(savedColor, savedFontSize, savedTextAlign, savedFontStyle, savedFontSynthesis, skippedValue, fontFeatureSettings, savedLetterSpacing, savedBaselineShift, savedGeometricTransform, savedLocaleList, savedBackground, savedLineDecoration, savedTextDecoration);
            }
            case 12: {
                SaverScope scope = (SaverScope) obj;
                TextLinkStyles styles = (TextLinkStyles) obj2;
                // Saves the base, focused, hovered and pressed styles in that order, all with the
                // span-style saver, so a link style becomes a four-element list.
                SpanStyle baseStyle = styles.getStyle();
                Saver spanStyleSaver = SemanticsConverterHelper.SPAN_STYLE_SAVER;
                Object savedStyle = SemanticsConverterHelper.save(baseStyle, spanStyleSaver, scope);
                Object savedFocusedStyle = SemanticsConverterHelper.save(styles.getFocusedStyle(), spanStyleSaver, scope);
                Object savedHoveredStyle = SemanticsConverterHelper.save(styles.getHoveredStyle(), spanStyleSaver, scope);
                Object savedPressedStyle = SemanticsConverterHelper.save(styles.getPressedStyle(), spanStyleSaver, scope);
                return CollectionsKt.arrayListOf(savedStyle, savedFocusedStyle, savedHoveredStyle, savedPressedStyle);
            }
            case 13: {
                SaverScope scope = (SaverScope) obj;
                TextMotion holder = (TextMotion) obj2;
                // The subpixel flag goes in unchanged as the first element, and the linearity,
                // saved through a ViewMarker saver, is the second.
                Boolean flag = ComposeBridge.motionSubpixel(holder);
                Saver defaultSaver = SemanticsConverterHelper.DEFAULT_SAVER;
                Object value = ComposeBridge.motionLinearity(holder);
                Object savedValue = SemanticsConverterHelper.save(value, ViewMarker.INT_VALUE3_SAVER, scope);
                return CollectionsKt.arrayListOf(flag, savedValue);
            }
            case 14: {
                SaverScope scope = (SaverScope) obj;
                // Kinds 14 and 15 each return one value that ComposeBridge unwraps: the linearity
                // value, or the line-break mask.
                return ComposeBridge.linearityValue(obj2);
            }
            case 15: {
                SaverScope scope = (SaverScope) obj;
                return ComposeBridge.lineBreakMask(obj2);
            }
            case 16: {
                SaverScope scope = (SaverScope) obj;
                PlatformParagraphStyle rangeHolder = (PlatformParagraphStyle) obj2;
                // Saves the emoji-match setting through the range saver and keeps
                // include-font-padding unchanged, giving a two-element list.
                Object start = ComposeBridge.platformEmojiMatch(rangeHolder);
                Object savedRange = SemanticsConverterHelper.save(start, ViewMarker.RANGE_SAVER, scope);
                Object payload = rangeHolder.getIncludeFontPadding();
                return CollectionsKt.arrayListOf(savedRange, payload);
            }
            case 17: {
                SaverScope scope = (SaverScope) obj;
                return ComposeBridge.emojiMatchValue(obj2);
            }
            case 18: {
                SaverScope scope = (SaverScope) obj;
                // The holder is saved as the current value of its value field.
                return ((ValueHolder) obj2).value.getValue();
            }
            case 19: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                String labelText = (String) obj2;
                // Builds a form field entry from the string and the flag. Kind 21 does the same
                // but first throws NullPointerException for a null string, while kind 19 passes a
                // null string through.
                return new FormFieldEntry(labelText, booleanValue);
            }
            case 20: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Holder value = (Holder) obj2;
                // A null holder throws NullPointerException here.
                value.getClass();
                IdentifierLabelSpec spec = value.identifierSpec();
                // Returns the holder's identifier spec only when the flag is true and the spec
                // exists; for example, a false flag gives null even when a spec is present.
                if (spec != null && booleanValue2) {
                    return spec;
                }
                return null;
            }
            case 21: {
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                String labelText2 = (String) obj2;
                labelText2.getClass();
                return new FormFieldEntry(labelText2, booleanValue3);
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Work is needed unless the two lowest bits of the changed value are binary 10;
                // for example, 2 gives executeFlag 0, while 0, 1 and 3 give 1. The lowest bit is
                // passed on separately.
                if ((intValue & 3) != 2) {
                    executeFlag = 1;
                } else {
                    executeFlag = 0;
                }
                int changedBit = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(executeFlag != 0, changedBit)) {
                    throw null;
                }
                // When the composer decides no work is needed, the rest of the group is skipped
                // and Unit is returned.
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 23: {
                String str = (String) obj;
                String str2 = (String) obj2;
                // Returns the first string unchanged and ignores the second.
                return str;
            }
            case 24: {
                PositionLookup lookup = (PositionLookup) obj;
                int index = ((Integer) obj2).intValue();
                // Kinds 24 to 28 and the default each pass the index to one PositionLookup query:
                // kind 24 reads the value, kind 25 and the default read the start, kind 26 reads
                // the end, and kinds 27 and 28 read the line.
                return lookup.valueAt(index);
            }
            case 25: {
                PositionLookup lookup = (PositionLookup) obj;
                int index = ((Integer) obj2).intValue();
                // Kinds 25, 26 and 28 check the lookup for null before the query; the other lookup
                // kinds do not.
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
            case 28: {
                PositionLookup lookup = (PositionLookup) obj;
                int index = ((Integer) obj2).intValue();
                lookup.getClass();
                return lookup.lineOf(index);
            }
            default: {
                PositionLookup lookup = (PositionLookup) obj;
                int index = ((Integer) obj2).intValue();
                return lookup.startOf(index);
            }
        }
    }
}
