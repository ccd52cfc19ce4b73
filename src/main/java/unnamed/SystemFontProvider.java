/*
 * Resolves a font spec whose URI uses the systemfont scheme, where the URI authority names a
 * family. That family is created as a Typeface and, unless it equals the default typeface,
 * converted to a Font. The spec's variation settings are applied when present. Every other case
 * returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

import java.io.IOException;

public final class SystemFontProvider extends CompatTypefaceFactory {
    @Override
    public final Font loadSystemFont(FontSpec fontSpec) {
        Typeface typeface = null;
        final Uri uri = fontSpec.uri;
        // Any other scheme yields a null family, and the method returns null at once.
        final String family = Objects.equals(uri.getScheme(), "systemfont") ? uri.getAuthority() : null;
        if (family == null) {
            return null;
        }

        Typeface tf = Typeface.create(family, Typeface.NORMAL);
        Typeface baseTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        // A family name the system doesn't know resolves to the default typeface, so a match with
        // the default is treated as not found.
        if (tf != null && !tf.equals(baseTypeface)) {
            typeface = tf;
        }
        if (typeface != null) {
            Font font = TypefaceCompat.findFontForTypeface(typeface);
            if (font != null) {
                // Without variation settings, the found Font is returned unchanged.
                if (TextUtils.isEmpty(fontSpec.variationSettings)) {
                    return font;
                }
                // Building with variation settings can throw an IOException, which also yields
                // null.
                try {
                    return new Font.Builder(font)
                            .setFontVariationSettings(fontSpec.variationSettings)
                            .build();
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

}
