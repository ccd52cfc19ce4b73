/*
 * Declares fifteen colour constants, each converted from a packed integer by BookUtils.toColor,
 * plus two aliases onto them. It also has one composable that draws a borderless button. The
 * button starts from the theme's light or dark colour set, overrides its content, container,
 * outline, disabled and text colours with the current AppTheme values, and renders through
 * ComponentDefaults.renderButton.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ColorPalette {
    public static final long Palette0 = BookUtils.toColor(4279703319L);
    public static final long Palette1 = BookUtils.toColor(4280690214L);
    public static final long Palette2 = BookUtils.toColor(4282400832L);
    public static final long Palette3 = BookUtils.toColor(4285558896L);
    public static final long Palette4 = BookUtils.toColor(4288914339L);
    public static final long Palette5 = BookUtils.toColor(4292138196L);
    public static final long Palette6 = BookUtils.toColor(4293256677L);
    public static final long Palette7 = BookUtils.toColor(4294309365L);
    public static final long Palette8 = BookUtils.toColor(4294967295L);
    public static final long Palette9 = BookUtils.toColor(4278216245L);
    public static final long Palette10 = BookUtils.toColor(4278231893L);
    public static final long Palette11 = BookUtils.toColor(4278244975L);
    public static final long Palette12 = BookUtils.toColor(4290777660L);
    public static final long Palette13 = BookUtils.toColor(4293269831L);
    public static final long Palette14 = BookUtils.toColor(4294593127L);
    public static final long DefaultPalette = Palette0;
    public static final long WhiteColor = Palette8;

    /**
     * Follows the Compose compiler's calling convention: changed carries per-parameter change bits
     * from the caller, and bit 0 of defaults says style was omitted, in which case Borderless is
     * used.
     */
    public static final void BorderlessButton(ButtonStyle style, ComposableLambda content, Composer composer, int changed, int defaults) {
        ComposerImpl b = (ComposerImpl) composer;
        b.startRestartGroup(-896902563);
        int styleDefault = defaults & 1;
        int dirty;
        // A defaulted style gets its change bits forced to 6; otherwise, when the caller left them
        // at zero, the composer compares the style's ordinal (-1 for null) with the stored one and
        // records 4 if it changed or 2 if not.
        if (styleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (b.changed(style == null ? -1 : style.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        ButtonStyle resolvedStyle;
        // The body runs unless the masked flags equal 18, with the low bit passed as the force
        // flag; on a skip the previous output is kept and the raw style goes to the restart
        // lambda.
        if (b.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (styleDefault != 0) {
                resolvedStyle = ButtonStyle.Borderless;
            } else {
                resolvedStyle = style;
            }
            ButtonColorSet light = ButtonStyleDefaults.lightColors;
            ButtonColorSet base = AppTheme.colors(b).isDark ? ButtonStyleDefaults.darkColors : ButtonStyleDefaults.lightColors;
            long contentColor = AppTheme.colors(b).contentColor;
            long outlineColor = AppTheme.colors(b).outlineColor;
            long disabledContentColor = AppTheme.colors(b).disabledContentColor;
            long containerColor = AppTheme.colors(b).containerColor;
            // Copies the theme-dependent base set, replacing its colour slots and nested text
            // colours with the current theme values.
            ButtonColorSet colors = ButtonColorSet.copy(base, contentColor, AppTheme.colors(b).contentColor, containerColor, outlineColor, 0L,
                    disabledContentColor, 0L, ContentColors.copy(base.textColors, AppTheme.colors(b).textColor, 0L, 0L, 0L,
                    AppTheme.colors(b).disabledTextColor, 8126), 176);
            float minHeight = ButtonStyleDefaults.dimensions.minHeight;
            // Shifting dirty left by 12 and masking with 0xe000 moves the style's change bits from
            // positions 1–3 to 13–15, the slot for renderButton's fifth parameter, where the
            // resolved style is passed.
            ComponentDefaults.renderButton(colors, new ButtonMetrics(12.0F, 24.0F, minHeight), ButtonStyleDefaults.shape, null,
                    resolvedStyle, ButtonStyleDefaults.border, ButtonStyleDefaults.textStyle,
                    ComposableLambdaKt.rememberComposableLambda(-1570603149, true, new ComposableWrapper(content, 2), b, 54), b, 0xc00000 | dirty << 12 & 0xe000, 0);
        } else {
            b.skipToGroupEnd();
            resolvedStyle = style;
        }
        ScopeUpdateScope scope = b.endRestartGroup();
        if (scope != null) {
            // Re-invoked with the same arguments when the group recomposes.
            scope.updateScope((kotlin.jvm.functions.Function2) new RestartLambda(resolvedStyle, content, changed, defaults, 1));
        }
    }
}
