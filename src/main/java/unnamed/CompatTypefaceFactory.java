/*
 * Turns font descriptions into platform Typeface objects through FontFamily and
 * Typeface.CustomFallbackBuilder. Each create method builds one or more FontFamily objects from
 * one of three sources: a single resource, content-resolver URIs via buildFontFamily, or a
 * HandlerChain of FontVariant entries. It then picks the typeface style with findBestFont and
 * builds the result. findBestFont scores every font in a family with styleDistance and keeps the
 * lowest score. Every create method catches Exception and returns null, so a caller sees null both
 * when no font could be used and when loading threw.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.util.Objects;

import java.io.IOException;
import java.util.List;

/**
 * Builds typefaces through Typeface.CustomFallbackBuilder, styled after the font
 * of the family that comes closest to the requested style.
 */
public class CompatTypefaceFactory extends TypefaceCreator {
    /**
     * Lower scores mean closer styles. Weight adds one point per full 100 units of difference
     * (integer division), and a slant mismatch adds 2. Example: requested 700 italic against
     * actual 400 upright gives 300/100 + 2 = 5, while 700 against 650 with the same slant gives
     * 50/100 = 0.
     */
    public static int styleDistance(FontStyle requested, FontStyle actual) {
        int weightDiff = Math.abs(requested.getWeight() - actual.getWeight()) / 100;
        int slantDiff = requested.getSlant() == actual.getSlant() ? 0 : 2;
        return weightDiff + slantDiff;
    }

    /**
     * Typeface.BOLD maps to weight 700 (otherwise 400) and Typeface.ITALIC to italic slant. Only a
     * strictly lower score replaces the current best, so on ties the earlier font wins and font 0
     * is kept when all scores are equal. Every caller here passes a family that was built from at
     * least one font.
     */
    public static Font findBestFont(FontFamily family, int requestedStyle) {
        FontStyle wantedStyle = new FontStyle(
                (requestedStyle & Typeface.BOLD) != 0 ? 700 : 400,
                (requestedStyle & Typeface.ITALIC) != 0
                        ? FontStyle.FONT_SLANT_ITALIC
                        : FontStyle.FONT_SLANT_UPRIGHT
        );
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(wantedStyle, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); i++) {
            Font candidate = family.getFont(i);
            int score = styleDistance(wantedStyle, candidate.getStyle());
            if (score < bestScore) {
                bestFont = candidate;
                bestScore = score;
            }
        }
        return bestFont;
    }

    /**
     * Builds one family from the specs in array order, skipping every spec whose font cannot be
     * opened or built. The first font that succeeds creates the builder and later ones are added
     * to it. The result is null when no spec produced a font, including for an empty array.
     */
    public final FontFamily buildFontFamily(FontSpec[] fonts, ContentResolver resolver) {
        FontFamily.Builder familyBuilder = null;
        for (FontSpec spec : fonts) {
            Font font = null;
            // Objects.equals tolerates a URI with no scheme. A systemfont URI goes to
            // loadSystemFont, which throws in this class, and the exception leaves this method for
            // the caller's catch.
            if (Objects.equals(spec.uri.getScheme(), "systemfont")) {
                font = loadSystemFont(spec);
            } else {
                // The descriptor is opened read-only and closed by try-with-resources once the
                // font is built. A null descriptor leaves font null, so the spec is skipped.
                try (ParcelFileDescriptor fd = resolver.openFileDescriptor(spec.uri, "r", null)) {
                    if (fd != null) {
                        Font.Builder fontBuilder = new Font.Builder(fd)
                                .setWeight(spec.weight)
                                .setSlant(spec.italic
                                        ? FontStyle.FONT_SLANT_ITALIC
                                        : FontStyle.FONT_SLANT_UPRIGHT)
                                .setTtcIndex(spec.ttcIndex);
                        // Null or empty settings are never passed to the builder.
                        if (!TextUtils.isEmpty(spec.variationSettings)) {
                            fontBuilder.setFontVariationSettings(spec.variationSettings);
                        }
                        font = fontBuilder.build();
                    }
                } catch (IOException e) {
                    // An I/O failure drops only this spec; the remaining specs are still tried.
                    font = null;
                }
            }

            if (font != null) {
                if (familyBuilder == null) {
                    familyBuilder = new FontFamily.Builder(font);
                } else {
                    familyBuilder.addFont(font);
                }
            }
        }

        return familyBuilder == null ? null : familyBuilder.build();
    }

    @Override
    public final Typeface createFromResourcesFile(
            Context context,
            Resources resources,
            int id,
            String path,
            int style) {
        try {
            // The typeface takes the style of the font itself rather than the requested style. A
            // missing or unreadable resource throws and yields null.
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(font.getStyle())
                    .build();
        } catch (Exception err) {
            return null;
        }
    }


    @Override
    public final Typeface createFromFontInfoList(Context ctx, List fontSets, int style) {
        ContentResolver resolver = ctx.getContentResolver();
        try {
            // The first list element is the primary family. If it yields no font, the whole call
            // returns null even when later elements could have produced fonts.
            FontFamily baseFamily = this.buildFontFamily((FontSpec[]) fontSets.get(0), resolver);
            if (baseFamily != null) {
                Typeface.CustomFallbackBuilder fallbackBuilder =
                        new Typeface.CustomFallbackBuilder(baseFamily);
                // Later elements become custom fallbacks in list order; those that produce no font
                // are left out.
                for (int i = 1; i < fontSets.size(); i++) {
                    FontFamily nextFamily = this.buildFontFamily((FontSpec[]) fontSets.get(i), resolver);
                    if (nextFamily != null) {
                        fallbackBuilder.addCustomFallback(nextFamily);
                    }
                }
                FontFamily anchorFamily = baseFamily;
                // The style is chosen from the primary family's fonts only; fallback families are
                // not considered.
                return fallbackBuilder
                        .setStyle(CompatTypefaceFactory.findBestFont(anchorFamily, style).getStyle())
                        .build();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Throws on every call in this class; the create methods catch the exception and return null.
     */
    public Font loadSystemFont(FontSpec spec) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }

    @Override
    public final Typeface createFromFontFamily(Context ctx, HandlerChain container, Resources resources, int id) {
        try {
            FontFamily.Builder familyBuilder = null;
            // Each handler is cast to FontVariant. A handler of any other type throws
            // ClassCastException, which the outer catch turns into null.
            for (Handler3 entry : container.handlers) {
                FontVariant fontEntry = (FontVariant) entry;
                try {
                    Font font = new Font.Builder(resources, fontEntry.resourceId)
                            .setWeight(fontEntry.weight)
                            .setSlant(fontEntry.italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(fontEntry.ttcIndex)
                            .setFontVariationSettings(fontEntry.variationSettings)
                            .build();
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                }
            }
            if (familyBuilder == null) {
                return null;
            }
            FontFamily family = familyBuilder.build();
            return new Typeface.CustomFallbackBuilder(family)
                    .setStyle(CompatTypefaceFactory.findBestFont(family, id).getStyle())
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFontFiles(Context ctx, FontSpec[] fontFiles, int style) {
        ContentResolver resolver = ctx.getContentResolver();
        try {
            // Builds a single family with no fallbacks; the result is null when no file produced a
            // font.
            FontFamily fontFamily = this.buildFontFamily(fontFiles, resolver);
            return fontFamily != null
                    ? new Typeface.CustomFallbackBuilder(fontFamily)
                    .setStyle(CompatTypefaceFactory.findBestFont(fontFamily, style).getStyle())
                    .build()
                    : null;
        } catch (Exception err) {
            return null;
        }
    }
}
