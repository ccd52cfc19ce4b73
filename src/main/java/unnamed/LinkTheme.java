/*
 * Supplies the Link theme to composable content. LinkAppearance resolves an appearance state,
 * chooses dark or light from its style or the system setting, overrides primary-related colors and
 * the primary button shape and height from that state, wraps the Android context so its night mode
 * matches, and provides colors, ThemeDefaults, shapes and a ContextHelper through composition
 * locals. The four static locals are the keys that readers of these values share.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.stripe.android.link.LinkAppearance;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import kotlin.jvm.functions.Function2;

public abstract class LinkTheme {
    /**
     * ShapeSmall is read as a LinkAppearance.State, while ShapeLarge, ShapeMedium and
     * ShapeSmallest receive the colors, ThemeDefaults.INSTANCE and the ShapeSet; each default
     * comes from a LocalDefaultFactory.
     */
    public static final StaticProvidableCompositionLocal ShapeSmall = new StaticProvidableCompositionLocal(new LocalDefaultFactory(24));
    public static final StaticProvidableCompositionLocal ShapeMedium = new StaticProvidableCompositionLocal(new LocalDefaultFactory(25));
    public static final StaticProvidableCompositionLocal ShapeLarge = new StaticProvidableCompositionLocal(new LocalDefaultFactory(26));
    public static final StaticProvidableCompositionLocal ShapeSmallest = new StaticProvidableCompositionLocal(new LocalDefaultFactory(27));
    public static final float MinTouchSize = 48;
    public static final float HeaderHeight = 70;
    public static final float ContentPadding = 20;

    public static final void LinkAppearance(LinkAppearance.State linkAppearance, Function2 content, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(223620881);
        int dirty = $changed | 2;
        LinkAppearance.State state;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // When the low bit of $changed is set and defaults are valid, the passed state is
            // kept; otherwise the argument is not used and the state is read from ShapeSmall.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                state = linkAppearance;
            } else {
                state = (LinkAppearance.State) composer.consume(LinkTheme.ShapeSmall);
            }
            composer.endDefaults();
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            // The helper gets the context as it is before any night-mode wrapping below.
            ContextHelper contextHelper = new ContextHelper((Context) composer.consume(localContext), 30);
            boolean isDark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
            LinkAppearance.Style style;
            if (state != null) {
                style = state.getStyle();
            } else {
                style = null;
            }
            int i;
            if (style == null) {
                i = -1;
            } else {
                i = style.ordinal() + 1;
            }
            // i is ordinal plus 1: a null style or ordinal 0 keeps the system dark setting,
            // ordinal 1 forces light, ordinal 2 forces dark, and any later ordinal reaches
            // Failures.noMatchingBranch.
            if (i != -1 && i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        Failures.noMatchingBranch();
                        return;
                    }
                    isDark = true;
                } else {
                    isDark = false;
                }
            }
            LinkColors defaultColors = LinkColorPalettes.light;
            LinkColors colors;
            if (isDark) {
                colors = LinkColorPalettes.dark;
            } else {
                colors = LinkColorPalettes.light;
            }
            // With a state, the palette for the chosen mode is copied into a new LinkColors with
            // five slots taken from the state: primary three times, borderSelected and
            // contentOnPrimary.
            if (state != null) {
                LinkAppearance.Colors.State appearanceColors;
                if (isDark) {
                    appearanceColors = state.getDarkColors();
                } else {
                    appearanceColors = state.getLightColors();
                }
                long primary = appearanceColors.getPrimary_0d7_KjU();
                long contentOnPrimary = appearanceColors.getContentOnPrimary_0d7_KjU();
                long primary1 = appearanceColors.getPrimary_0d7_KjU();
                long borderSelected = appearanceColors.getBorderSelected_0d7_KjU();
                long primary2 = appearanceColors.getPrimary_0d7_KjU();
                boolean isDarkPalette = colors.isDark;
                long surfacePrimary = colors.surfacePrimary;
                long surfaceSecondary = colors.surfaceSecondary;
                long surfaceTertiary = colors.surfaceTertiary;
                long surfaceBackdrop = colors.surfaceBackdrop;
                long borderDefault = colors.borderDefault;
                long buttonTertiary = colors.buttonTertiary;
                long buttonQuaternary = colors.buttonQuaternary;
                long buttonCritical = colors.buttonCritical;
                long iconPrimary = colors.iconPrimary;
                long iconTertiary = colors.iconTertiary;
                long iconCritical = colors.iconCritical;
                long textPrimary = colors.textPrimary;
                long textTertiary = colors.textTertiary;
                long textSecondary = colors.textSecondary;
                long textCritical = colors.textCritical;
                long outline = colors.outline;
                long textWhite = colors.textWhite;
                long iconSecondary = colors.iconSecondary;
                long buttonSecondary = colors.buttonSecondary;
                long linkAccent = colors.linkAccent;
                long errorBackground = colors.errorBackground;
                // Every argument after the first is a long, so the order must match the LinkColors
                // constructor exactly; a swapped pair still compiles.
                colors = new LinkColors(isDarkPalette, surfacePrimary, surfaceSecondary, surfaceTertiary, surfaceBackdrop,
                        borderDefault, borderSelected, buttonTertiary, buttonQuaternary, buttonCritical, primary1,
                        iconPrimary, iconTertiary, iconCritical, textPrimary, textTertiary, primary, textSecondary,
                        textCritical, contentOnPrimary, outline, textWhite, iconSecondary, buttonSecondary, primary2,
                        linkAccent, errorBackground);
            }
            // Without a state the shapes use radius 4 for small, 12 for medium and large, and
            // height 56; a state may change only the third shape and the height.
            RoundedCornerShape small = ComposeBridge.roundedCorners(4);
            float mediumRadius = 12;
            RoundedCornerShape medium = ComposeBridge.roundedCorners(mediumRadius);
            RoundedCornerShape large = ComposeBridge.roundedCorners(mediumRadius);
            float buttonHeight = 56;
            ShapeSet shapes = new ShapeSet(small, medium, large, buttonHeight);
            if (state != null) {
                Number cornerRadiusDp = state.getPrimaryButton().getCornerRadiusDp();
                // A null radius keeps the large shape and a null height keeps 56, e.g. radius 8
                // with no height gives an 8 corner at height 56.
                RoundedCornerShape buttonShape = cornerRadiusDp != null ? ComposeBridge.roundedCorners(cornerRadiusDp.floatValue()) : large;
                Float heightDp = state.getPrimaryButton().getHeightDp();
                float height = heightDp != null ? heightDp.floatValue() : buttonHeight;
                shapes = new ShapeSet(small, medium, buttonShape, height);
            }

            Context context = (Context) composer.consume(localContext);
            // Inspection mode is true in Compose previews and is handed on to ThemedContext.
            boolean inPreview = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());

            // Uses | so all three changed() calls run and record their values; with || a true
            // first call would skip the others.
            boolean changed = composer.changed(context) | composer.changed(isDark) | composer.changed(inPreview);

            Object memoized = composer.rememberedValue();
            if (changed || memoized == Composer.Companion.getEmpty()) {
                int uiMode;
                // 32 and 16 are the night-yes and night-no values of Configuration.uiMode, whose
                // night bits are masked by 0x30.
                if (isDark) {
                    uiMode = 32;
                } else {
                    uiMode = 16;
                }
                // Wraps only when the night bits differ: dark with uiMode 0x21 gives 0x20, equal
                // to 32, so the context is reused; uiMode 0x11 gives 16, so the copy gets (0x11 &
                // ~0x30) | 32 = 0x21.
                if (uiMode != (context.getResources().getConfiguration().uiMode & 0x30)) {
                    Configuration newConfig = new Configuration(context.getResources().getConfiguration());
                    newConfig.uiMode = (newConfig.uiMode & ~0x30) | uiMode;
                    Resources.Theme theme = context.getTheme();
                    ThemedContext themedContext = new ThemedContext(context, inPreview, newConfig, theme);
                    themedContext.applyConfiguration(newConfig);
                    context = themedContext;
                }
                // The original or themed context stays remembered until context, dark flag or
                // preview flag changes.
                composer.updateRememberedValue(context);
                memoized = context;
            }

            // Content below reads the remembered context from LocalContext, while ContextHelper
            // keeps the earlier one.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{
                localContext.provides((Context) memoized),
                ShapeLarge.provides(colors),
                ShapeMedium.provides(ThemeDefaults.INSTANCE),
                ShapeSmallest.provides(shapes),
                ContextHelperLocal.local.provides(contextHelper)
            }, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-139643951, true, new LambdaAdapter(content, 13), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
            // On a skip the previous output stays and the argument is kept for the restart lambda.
            state = linkAppearance;
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda reruns this function with the resolved state, content and
            // original $changed.
            endRestartGroup.updateScope(new RecomposeAction(state, content, $changed, 10));
        }
    }
}
