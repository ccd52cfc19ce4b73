/*
 * Gathers Compose text Saver objects as static fields: most come from the library's SaversKt,
 * others are built with SaverKt.Saver from a save side and a restore lambda. save() runs a value
 * through a given saver in a scope.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The text savers SemanticsConverter saves with: the library's public savers, and for the kinds
 * the library keeps private, savers built on SemanticsConverter.
 */
public final class SemanticsConverterHelper {
    public static final Saver PARAGRAPH_SAVER = SaversKt.getParagraphStyleSaver();
    public static final Saver SPAN_STYLE_SAVER = SaversKt.getSpanStyleSaver();
    /**
     * VERBATIM_TTS_SAVER and URL_SAVER restore by wrapping a single saved String in the
     * annotation; their save sides are SemanticsConverter instances of kinds 8 and 10.
     */
    public static final Saver VERBATIM_TTS_SAVER = SaverKt.Saver(new SemanticsConverter(8), v -> new VerbatimTtsAnnotation((String) v));
    public static final Saver URL_SAVER = SaverKt.Saver(new SemanticsConverter(10), v -> new UrlAnnotation((String) v));
    /**
     * Saves a LinkAnnotation.Url as a two-item list, the URL and then its styles saved through the
     * text link styles saver; restore reads those two indices back, so the order must match. The
     * restored link gets a null interaction listener.
     */
    public static final Saver LINK_SAVER = SaverKt.Saver(
            (SaverScope s, Object v) -> CollectionsKt.arrayListOf(((LinkAnnotation.Url) v).getUrl(), SaversKt.save(((LinkAnnotation.Url) v).getStyles(), SaversKt.getTextLinkStylesSaver(), s)),
            v -> new LinkAnnotation.Url((String) ((List) v).get(0), SaversKt.getTextLinkStylesSaver().restore(((List) v).get(1)), null));
    /**
     * Same two-item layout as LINK_SAVER, with the clickable's tag in place of a URL; no listener
     * is saved, so a restored Clickable has none.
     */
    public static final Saver CLICKABLE_SAVER = SaverKt.Saver(
            (SaverScope s, Object v) -> CollectionsKt.arrayListOf(((LinkAnnotation.Clickable) v).getTag(), SaversKt.save(((LinkAnnotation.Clickable) v).getStyles(), SaversKt.getTextLinkStylesSaver(), s)),
            v -> new LinkAnnotation.Clickable((String) ((List) v).get(0), SaversKt.getTextLinkStylesSaver().restore(((List) v).get(1)), null));
    public static final Saver LOCALE_SAVER = SaversKt.getSaver(Locale.Companion);
    /**
     * These three pair a SemanticsConverter save side (kinds 5, 6 and 7) with restore methods on
     * ComposeBridge.
     */
    public static final Saver FLOAT_VALUE_SAVER = SaverKt.Saver(new SemanticsConverter(5), ComposeBridge::restoreAlignment);
    public static final Saver INT_VALUE_SAVER = SaverKt.Saver(new SemanticsConverter(6), ComposeBridge::restoreTrim);
    public static final Saver INT_VALUE2_SAVER = SaverKt.Saver(new SemanticsConverter(7), ComposeBridge::restoreMode);
    /**
     * From here on, each getSaver call picks the library saver by the companion it is given, so
     * each field saves that type; TEXT_INDENT_SAVER, for example, saves TextAlign values.
     */
    public static final Saver TEXT_INDENT_SAVER = SaversKt.getSaver(TextAlign.Companion);
    public static final Saver LINE_HEIGHT_SAVER = SaversKt.getSaver(TextDirection.Companion);
    public static final Saver TEXT_UNIT_SAVER = SaversKt.getSaver(TextUnit.Companion);
    public static final Saver COLOR_VALUE_SAVER = SaversKt.getSaver(TextIndent.Companion);
    public static final Saver RGB_VALUES_SAVER = SaversKt.getSaver(LineHeightStyle.Companion);
    public static final Saver OFFSET_SAVER = SaversKt.getSaver(Hyphens.Companion);
    public static final Saver COLOR_SAVER = SaversKt.getSaver(Color.Companion);
    public static final Saver TEXT_ALIGN_SAVER = SaversKt.getSaver(FontWeight.Companion);
    public static final Saver FONT_STYLE_SAVER = SaversKt.getFontStyleSaver();
    public static final Saver FONT_SYNTHESIS_SAVER = SaversKt.getFontSynthesisSaver();
    public static final Saver BASELINE_SHIFT_SAVER = SaversKt.getSaver(BaselineShift.Companion);
    public static final Saver GEOMETRIC_TRANSFORM_SAVER = SaversKt.getSaver(TextGeometricTransform.Companion);
    public static final Saver LOCALE_LIST_SAVER = SaversKt.getSaver(LocaleList.Companion);
    public static final Saver LINE_DECORATION_SAVER = SaversKt.getSaver(TextDecoration.Companion);
    public static final Saver TEXT_DECORATION_SAVER = SaversKt.getSaver(Shadow.Companion);
    /**
     * autoSaver saves a value unchanged and restores it unchanged, so it suits only values the
     * saved-state registry can store as they are.
     */
    public static final Saver DEFAULT_SAVER = SaverKt.autoSaver();

    private SemanticsConverterHelper() {
    }

    /**
     * Passes straight through to SaversKt.save, so callers can run a value through any saver above
     * in the given scope.
     */
    public static Object save(Object value, Saver saver, SaverScope scope) {
        return SaversKt.save(value, saver, scope);
    }
}
