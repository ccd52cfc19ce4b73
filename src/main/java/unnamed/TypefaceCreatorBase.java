/*
 * Loads one Typeface from either a font-file array or a font family resource entry, choosing the
 * closest match to the requested style. File fonts go through the content resolver and a temporary
 * file. Family entries are scored by weight and italic, and the winner is loaded by
 * createFromResourcesFile.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;
import java.io.InputStream;

/**
 * Creator used where the platform has no font family API: the font closest to the requested style
 * is copied to a temporary file and loaded from there.
 */
public class TypefaceCreatorBase extends TypefaceCreator {
    @Override
    public Typeface createFromFontFiles(Context context, FontSpec[] fontSpecs, int style) {
        // An empty array returns null before any temporary file is made.
        if (fontSpecs.length < 1) {
            return null;
        }
        FontSpec best = findBestFont(fontSpecs, style);
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        // Once the temporary file exists, the finally block deletes it whether loading succeeded,
        // returned null or threw.
        try (InputStream input = context.getContentResolver().openInputStream(best.uri)) {
            if (input == null || !TypefaceCompatUtil.copyToFile(tempFile, input)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (Exception e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    @Override
    public Typeface createFromFontFamily(Context context, HandlerChain entry, Resources resources, int style) {
        // Only the bold and italic bits matter: bold maps to weight 700, and anything else to 400.
        int targetWeight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontVariant best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Handler3 handler : entry.handlers) {
            FontVariant candidate = (FontVariant) handler;
            // Weight distance counts double and an italic mismatch adds 1. For a bold upright
            // request, a 700 italic font scores 1 and a 400 upright font scores 600. The strict
            // less-than keeps the first of equal scores.
            int score = Math.abs(candidate.weight - targetWeight) * 2 + (candidate.italic == italic ? 0 : 1);
            if (best == null || score < bestScore) {
                best = candidate;
                bestScore = score;
            }
        }
        // Reached only when the entry has no handlers.
        if (best == null) {
            return null;
        }
        return createFromResourcesFile(context, resources, best.resourceId, null, style);
    }
}
