/*
 * Declares three static composition locals whose defaults are built by the no-argument
 * constructors of Dimensions, TypographySpec and ContentColors whenever no provider is present. It
 * also derives padding and a text style from the provided values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The sheet theme locals (dimensions, typography, content colors) and derived values. */
public final class ThemeUtils {
    public static final ProvidableCompositionLocal LOCAL_DIMENSIONS = CompositionLocalKt.staticCompositionLocalOf(Dimensions::new);
    public static final ProvidableCompositionLocal LOCAL_TYPOGRAPHY = CompositionLocalKt.staticCompositionLocalOf(TypographySpec::new);
    public static final ProvidableCompositionLocal LOCAL_CONTENT_COLORS = CompositionLocalKt.staticCompositionLocalOf(ContentColors::new);
    /**
     * An alias for the same local object, so providing either name supplies both.
     */
    public static final ProvidableCompositionLocal CONTENT_COLORS = LOCAL_CONTENT_COLORS;

    private ThemeUtils() {
    }

    /**
     * Horizontal padding comes from the dimensions, and the vertical padding is always 0.
     */
    public static PaddingSpec horizontalPadding(Dimensions dimensions) {
        return new PaddingSpec(ComposeBridge.paddingValues(dimensions.horizontalPadding, 0.0F));
    }

    /**
     * The composer is not used; the result always wraps the typography's body style.
     */
    public static TextStyleSpec resolveTextStyle(TypographySpec typography, Composer composer) {
        return new TextStyleSpec(typography.body);
    }
}
