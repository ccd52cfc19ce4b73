/*
 * Builds a themed composition scope: twelve static composition locals carry colors, dimensions,
 * shapes, elevation, variant, a flag, size, insets, color scheme, typography, alpha and a
 * dark-theme flag. Component fills each omitted argument from DefaultValues, choosing dark or
 * light colors by system theme. It then remaps its change bits and calls ComponentImpl.
 * ComponentImpl provides every local, plus the enabled flag, a page cache repository and a support
 * object, and runs the content. Readers such as currentContentColors, isDarkTheme, borderWidth,
 * borderStroke and resolveTextStyle see provided values only inside that scope. Context-based
 * helpers convert units, detect night mode and test how light a color is, with no composer needed.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;

import android.content.Context;

import java.util.Arrays;
import java.util.Objects;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.core.graphics.ColorUtils;

public abstract class ComponentDefaults {
    /**
     * Packed Compose colors built from 32-bit ARGB values; DefaultValues.colors() uses the first,
     * wrapped in a ColorBox, as primary and the second as secondary.
     */
    public static final long primaryColor = ColorKt.Color(4280595582L);
    public static final long secondaryColor = ColorKt.Color(1090519039);
    /**
     * Static locals: when a provided value changes, Compose recomposes the whole provided subtree
     * instead of tracking individual reads, which suits theme values that change rarely.
     */
    public static final StaticProvidableCompositionLocal localColors;
    public static final StaticProvidableCompositionLocal localDimensions;
    public static final StaticProvidableCompositionLocal localShapes;
    public static final StaticProvidableCompositionLocal localElevation;
    public static final StaticProvidableCompositionLocal localVariant;
    public static final StaticProvidableCompositionLocal localFlag;
    public static final StaticProvidableCompositionLocal localSize;
    public static final StaticProvidableCompositionLocal localTextStyles;
    public static final StaticProvidableCompositionLocal localColorScheme;
    public static final StaticProvidableCompositionLocal localTypography;
    public static final StaticProvidableCompositionLocal localAlpha;
    public static final StaticProvidableCompositionLocal localDarkTheme;

    static {
        // Each LocalProvider gets a distinct int and acts as the local's default factory, used
        // when a read finds no enclosing provider; ComponentImpl provides all twelve, so these
        // defaults only show outside Component.
        localColors = new StaticProvidableCompositionLocal(new LocalProvider(3));
        localDimensions = new StaticProvidableCompositionLocal(new LocalProvider(8));
        localShapes = new StaticProvidableCompositionLocal(new LocalProvider(9));
        localElevation = new StaticProvidableCompositionLocal(new LocalProvider(10));
        localVariant = new StaticProvidableCompositionLocal(new LocalProvider(11));
        localFlag = new StaticProvidableCompositionLocal(new LocalProvider(12));
        localSize = new StaticProvidableCompositionLocal(new LocalProvider(13));
        localTextStyles = new StaticProvidableCompositionLocal(new LocalProvider(14));
        localColorScheme = new StaticProvidableCompositionLocal(new LocalProvider(4));
        localTypography = new StaticProvidableCompositionLocal(new LocalProvider(5));
        localAlpha = new StaticProvidableCompositionLocal(new LocalProvider(6));
        localDarkTheme = new StaticProvidableCompositionLocal(new LocalProvider(7));
    }

    /**
     * i2 is the caller's change mask, three bits per parameter with bit 0 forcing a run, and i3
     * has bit k set when optional parameter k (seven in all) was omitted. For each slot the caller
     * left at zero, 4 is recorded if the composer sees a new value and 2 if not. Omitted
     * parameters always record 2, since their value will come from defaults. Example: a new
     * ContentColors with i2 = 0 and i3 = 0 gives i4 = 4; the same instance again gives i4 = 2.
     */
    public static final void Component(ContentColors contentColors, Dimensions dimensions, Shapes shapes, Float f2, ComponentSize componentSize, TextStyles textStyles, Variant variant, ComposableLambdaImpl composerState, Composer composer, int i2, int i3) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1364556707);
        int i4;
        ContentColors contentColors2;
        if ((i2 & 6) == 0) {
            int flag;
            if ((i3 & 1) == 0) {
                contentColors2 = contentColors;
                if (composerImpl.changed(contentColors)) {
                    flag = 4;
                } else {
                    flag = 2;
                }
            } else {
                contentColors2 = contentColors;
                flag = 2;
            }
            i4 = flag | i2;
        } else {
            contentColors2 = contentColors;
            i4 = i2;
        }
        Dimensions dimensions2;
        if ((i2 & 0x30) == 0) {
            int flag;
            if ((i3 & 2) == 0) {
                dimensions2 = dimensions;
                if (composerImpl.changed(dimensions)) {
                    flag = 32;
                } else {
                    flag = 16;
                }
            } else {
                dimensions2 = dimensions;
                flag = 16;
            }
            i4 |= flag;
        } else {
            dimensions2 = dimensions;
        }
        Shapes shapes2;
        if ((i2 & 0x180) == 0) {
            int flag;
            if ((i3 & 4) == 0) {
                shapes2 = shapes;
                if (composerImpl.changed(shapes)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                shapes2 = shapes;
                flag = 128;
            }
            i4 |= flag;
        } else {
            shapes2 = shapes;
        }
        Float f3;
        if ((i2 & 0xc00) == 0) {
            int flag;
            if ((i3 & 8) == 0) {
                f3 = f2;
                if (composerImpl.changed(f2)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                f3 = f2;
                flag = 1024;
            }
            i4 |= flag;
        } else {
            f3 = f2;
        }
        if ((i2 & 0x6000) == 0) {
            // Enums are compared by ordinal, with -1 standing for null, so the composer stores
            // ints rather than enum references.
            i4 |= (i3 & 0x10) == 0 && composerImpl.changed(componentSize == null ? -1 : componentSize.ordinal()) ? 16384 : 8192;
        }
        TextStyles textStyles2;
        if ((0x30000 & i2) == 0) {
            int flag;
            if ((i3 & 0x20) == 0) {
                textStyles2 = textStyles;
                if (composerImpl.changed(textStyles)) {
                    flag = 131072;
                } else {
                    flag = 65536;
                }
            } else {
                textStyles2 = textStyles;
                flag = 65536;
            }
            i4 |= flag;
        } else {
            textStyles2 = textStyles;
        }
        if ((0x180000 & i2) == 0) {
            i4 |= (i3 & 0x40) == 0 && composerImpl.changed(variant != null ? variant.ordinal() : -1) ? 1048576 : 524288;
        }
        if ((0xc00000 & i2) == 0) {
            // The content lambda has no default bit and is compared by identity, so a newly
            // allocated lambda counts as changed even if it does the same thing.
            i4 |= composerImpl.changedInstance(composerState) ? 8388608 : 4194304;
        }
        ComponentSize componentSize2;
        Variant variant2;
        // Skips the body only when all eight slots hold 2 and bit 0 is clear. The mask 0x492493
        // keeps bit 0 and the low bit of each slot, and 4793490 (0x492492) is exactly the
        // all-unchanged pattern. Example: i4 = 0x492492 skips; any slot at 4, or bit 0 set, runs
        // the body.
        if (composerImpl.shouldExecute((0x492493 & i4) != 4793490, i4 & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of i2 is set and the composer reports defaults still valid, the defaults
            // group is skipped and the arguments passed in are kept, but the bits of omitted slots
            // are still cleared so ComponentImpl rechecks them.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i3 & 1) != 0) {
                    i4 &= ~0xe;
                }
                if ((i3 & 2) != 0) {
                    i4 &= ~0x70;
                }
                if ((i3 & 4) != 0) {
                    i4 &= ~0x380;
                }
                if ((i3 & 8) != 0) {
                    i4 &= ~0x1c00;
                }
                if ((i3 & 0x10) != 0) {
                    i4 &= ~0xe000;
                }
                if ((i3 & 0x20) != 0) {
                    i4 &= ~0x70000;
                }
                if ((i3 & 0x40) != 0) {
                    i4 &= ~0x380000;
                }
                componentSize2 = componentSize;
                variant2 = variant;
            } else {
                // Otherwise each omitted parameter takes its DefaultValues counterpart and its
                // three bits drop to 0, so ComponentImpl compares the substituted value itself
                // instead of trusting the 2 recorded for the absent argument.
                if ((i3 & 1) != 0) {
                    // Omitted colors follow the system theme: darkColors in dark mode, lightColors
                    // otherwise.
                    if (SystemTheme.isDark(composerImpl)) {
                        contentColors2 = DefaultValues.darkColors;
                    } else {
                        contentColors2 = DefaultValues.lightColors;
                    }
                    i4 &= ~0xe;
                }
                if ((i3 & 2) != 0) {
                    dimensions2 = DefaultValues.defaultDimens;
                    i4 &= ~0x70;
                }
                if ((i3 & 4) != 0) {
                    shapes2 = DefaultValues.defaultShapes;
                    i4 &= ~0x380;
                }
                if ((i3 & 8) != 0) {
                    f3 = DefaultValues.defaultElevation;
                    i4 &= ~0x1c00;
                }
                if ((i3 & 0x10) != 0) {
                    componentSize2 = DefaultValues.defaultSize;
                    i4 &= ~0xe000;
                } else {
                    componentSize2 = componentSize;
                }
                if ((i3 & 0x20) != 0) {
                    textStyles2 = DefaultValues.defaultTextStyles;
                    i4 &= ~0x70000;
                }
                if ((i3 & 0x40) != 0) {
                    variant2 = DefaultValues.defaultVariant;
                    i4 &= ~0x380000;
                } else {
                    variant2 = variant;
                }
            }
            composerImpl.endDefaults();
            // These four ComponentImpl inputs are not Component parameters: dark mode comes from
            // the system, and the color scheme, typography and alpha are always the DefaultValues
            // constants.
            boolean isDark = SystemTheme.isDark(composerImpl);
            ColorScheme colorScheme = DefaultValues.defaultColorScheme;
            TextStyles typography = DefaultValues.defaultTypography;
            float alpha = DefaultValues.defaultAlpha;
            // Remaps change bits to ComponentImpl's slot order. Shifting left by 3 moves colors,
            // dimensions and shapes up one slot, to slots 1 to 3, and shifting left by 9 moves
            // elevation, size, insets and variant up three slots, to 6 to 9. Shifting right by 18
            // and masking with 0x70 moves the lambda from slot 7 to slot 1 of the second mask.
            // Slots left at zero (dark flag, color scheme, typography, alpha) make ComponentImpl
            // compare those itself. Example: colors changed (4 in bits 1 to 3) becomes 0x20, slot
            // 1.
            int shifted = i4 << 9;
            ComponentImpl(isDark, contentColors2, dimensions2, shapes2, colorScheme, typography, f3, componentSize2, textStyles2, variant2, alpha, composerState, composerImpl,
                    i4 << 3 & 0x1ff0 | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000,
                    i4 >> 18 & 0x70);
        } else {
            // Skipped: nothing is recomposed, and the restart callback below receives the
            // arguments as given.
            composerImpl.skipToGroupEnd();
            variant2 = variant;
            componentSize2 = componentSize;
        }
        // A null scope means nothing read in this group can trigger a restart; otherwise the
        // callback holds the resolved arguments and the original i2 and i3 so Component can rerun
        // by itself.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComponentContentUpdate(contentColors2, dimensions2, shapes2, f3, componentSize2, textStyles2, variant2, composerState, i2, i3));
        }
    }

    /**
     * Provides the resolved theme to the content; i2 holds ten parameter slots and i3 two (alpha,
     * then the content lambda). Each slot the caller left at zero is set to 4 for a changed value
     * and 2 for an unchanged one.
     */
    public static final void ComponentImpl(boolean z, ContentColors contentColors, Dimensions dimensions, Shapes shapes, ColorScheme colorScheme, TextStyles textStyles, Float f2, ComponentSize componentSize, TextStyles textStyles2, Variant variant, float f3, ComposableLambdaImpl composerState, Composer composer, int i2, int i3) {
        Boolean defaultFlag = Boolean.FALSE;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1019210094);
        int i4;
        if ((i2 & 6) == 0) {
            i4 = (composerImpl.changed(z) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i4 |= composerImpl.changed(contentColors) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            i4 |= composerImpl.changed(dimensions) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            i4 |= composerImpl.changed(shapes) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            i4 |= composerImpl.changed(colorScheme) ? 16384 : 8192;
        }
        if ((0x30000 & i2) == 0) {
            i4 |= composerImpl.changed(textStyles) ? 131072 : 65536;
        }
        if ((0x180000 & i2) == 0) {
            i4 |= composerImpl.changed(f2) ? 1048576 : 524288;
        }
        if ((0xc00000 & i2) == 0) {
            // componentSize and variant must be non-null here because ordinal() is called on them;
            // Component substitutes DefaultValues only when they are omitted, not when null is
            // passed.
            i4 |= composerImpl.changed(componentSize.ordinal()) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i2) == 0) {
            i4 |= composerImpl.changed(textStyles2) ? 67108864 : 33554432;
        }
        if ((0x30000000 & i2) == 0) {
            i4 |= composerImpl.changed(variant.ordinal()) ? 536870912 : 268435456;
        }
        int i5;
        if ((i3 & 6) == 0) {
            i5 = i3 | (composerImpl.changed(f3) ? 4 : 2);
        } else {
            i5 = i3;
        }
        int i6 = (i3 & 0x30) == 0 ? i5 | (composerImpl.changedInstance(composerState) ? 32 : 16) : i5;
        // Runs the body unless all ten i4 slots and both i3 slots report unchanged and bit 0 is
        // clear: 0x12492492 is the all-2 pattern over ten slots, and 18 (0x12) is the same pattern
        // over two.
        if (composerImpl.shouldExecute((0x12492493 & i4) != 306783378 || (i6 & 0x13) != 18, i4 & 1)) {
            boolean booleanValue = defaultFlag;
            StaticProvidableCompositionLocal enabledLocal = Emails.ENABLED;
            // booleanValue is always false, so enabled is just the enclosing ENABLED value,
            // provided again below.
            boolean enabled = (Boolean) composerImpl.consume(enabledLocal) || booleanValue;
            // Everything is provided in one call so the content sees a single consistent theme;
            // the flag local is always false. A new PageCacheRepository is built each time this
            // body runs, from the application context with argument 30; requireNonNull throws if
            // there is none. rememberComposableLambda keeps one lambda instance across
            // recompositions and updates its captured colors, shapes, dimensions and content.
            ResultUtils.provide(new ProvidedValue[]{localColors.provides(contentColors), localDimensions.provides(dimensions), localShapes.provides(shapes), localColorScheme.provides(colorScheme), localTypography.provides(textStyles), localElevation.provides(f2), localSize.provides(componentSize), localTextStyles.provides(textStyles2),
                    localDarkTheme.provides(z), localVariant.provides(variant), localAlpha.provides(f3), enabledLocal.provides(enabled), localFlag.provides(defaultFlag),
                    RepositoryLocals.PAGE_CACHE.provides(new PageCacheRepository(Objects.requireNonNull(((Context) composerImpl.consume(AndroidLocals.localContext)).getApplicationContext()), 30)),
                    SupportLocals.SUPPORT.provides(DefaultSupport.DEFAULT)}, ComposableLambdaKt.rememberComposableLambda(124259154, true, new ComponentDefaults3(15, contentColors, shapes, dimensions, composerState), composerImpl, 54), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ComponentImplUpdate(z, contentColors, dimensions, shapes, colorScheme, textStyles, f2, componentSize, textStyles2, variant, f3, composerState, i2, i3));
        }
    }

    /**
     * Width comes from borderWidth with its default lower bound; color comes from the current
     * ContentColors, primary when z is true and secondary otherwise.
     */
    public static final BorderStroke borderStroke(boolean z, Composer composer, int i2) {
        float fBorderWidth = borderWidth(z, 0.0f, composer, i2 & 0x7e, 2);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long jF;
        // Each branch opens a replace group with its own key, so flipping z swaps the group's
        // contents instead of misaligning the slot table.
        if (z) {
            composerImpl.startReplaceGroup(-686192553);
            jF = currentContentColors(composerImpl).primary.value();
        } else {
            composerImpl.startReplaceGroup(-686191713);
            jF = currentContentColors(composerImpl).secondary;
        }
        composerImpl.endReplaceGroup();
        return ComposeBridge.borderStroke(fBorderWidth, jF);
    }

    /**
     * f2 is a lower bound applied only when z is true; the bit with value 2 in i3 marks it omitted
     * and sets it to 2. Example: with Dimensions.borderWidth 1, z true gives max(1, 2) = 2, and z
     * false gives 1.
     */
    public static final float borderWidth(boolean z, float f2, Composer composer, int i2, int i3) {
        if ((i3 & 2) != 0) {
            f2 = 2;
        }
        StaticProvidableCompositionLocal dimensionsLocal = localDimensions;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        float width;
        if (z) {
            composerImpl.startReplaceGroup(-1363702541);
            width = Math.max(((Dimensions) composerImpl.consume(dimensionsLocal)).borderWidth, f2);
        } else {
            composerImpl.startReplaceGroup(-1363699464);
            width = ((Dimensions) composerImpl.consume(dimensionsLocal)).borderWidth;
        }
        composerImpl.endReplaceGroup();
        return width;
    }

    /**
     * Starts from the h5 style of the Typography provided by LocalTextColors.current, then copies
     * it with the current theme's tint and the spec's font size. The theme comes from
     * localDarkTheme, falling back to the system theme when that local holds null, as in
     * isDarkTheme.
     */
    public static final TextStyle resolveTextStyle(ColorScheme colorScheme, Composer composer) {
        TextSpec textSpec = colorScheme.textSpec;
        ProvidableCompositionLocal textColorsLocal = LocalTextColors.current;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        TextStyle textColors = ((Typography) composerImpl.consume(textColorsLocal)).getH5();
        Boolean bool = (Boolean) composerImpl.consume(localDarkTheme);
        boolean zBooleanValue;
        if (bool == null) {
            composerImpl.startReplaceGroup(95136366);
            zBooleanValue = SystemTheme.isDark(composerImpl);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(95135312);
            composerImpl.endReplaceGroup();
            zBooleanValue = bool;
        }
        TextStyle modifier2Copy = ComposeBridge.copyTextStyleMasked(textColors, (zBooleanValue ? colorScheme.dark : colorScheme.light).color, textSpec.fontSize, null, null, 0L, 0, 0L, null, null, 16777212);
        Integer num = textSpec.maxLines;
        // A non-null maxLines becomes a one-element FontEntry list applied in a second masked
        // copy; when it is null, the first copy is the result.
        if (num != null) {
            FontEntry[] entries = {new FontEntry(num)};
            return ComposeBridge.copyTextStyleMasked(modifier2Copy, 0L, 0L, null, new TypeList(Objects.requireNonNull(Arrays.asList(entries))), 0L, 0, 0L, null, null,
                    16777183);
        }
        return modifier2Copy;
    }

    /**
     * Same tint choice as resolveTextStyle, but night mode is read from the Context's
     * configuration instead of the composition, so no composer is needed.
     */
    public static final int resolveColorArgb(ColorScheme colorScheme, Context context) {
        return BookUtils.toArgb((isNightMode(context) ? colorScheme.dark : colorScheme.light).color);
    }

    /**
     * Only horizontal insets: start and end come from the TextStyles, and the other two values are
     * 0.
     */
    public static final PaddingValues toPaddingValues(TextStyles textStyles) {
        return ComposeBridge.paddingValues(textStyles.start, 0.0f, textStyles.end, 0.0f);
    }

    /**
     * getDimension returns pixels, so dividing by display density yields dp; for example, 48 px at
     * density 3.0 gives 16. An unknown resource id makes Resources throw.
     */
    public static final float dimensionDp(Context context, int i2) {
        return context.getResources().getDimension(i2) / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Outside Component this returns whatever the localColors default factory yields.
     */
    public static final ContentColors currentContentColors(Composer composer) {
        StaticProvidableCompositionLocal colorsLocal = localColors;
        return (ContentColors) ((ComposerImpl) composer).consume(colorsLocal);
    }

    /**
     * Prefers the provided dark-theme value and falls back to the system theme when the local
     * holds null; the replace-group keys match those in resolveTextStyle.
     */
    public static final boolean isDarkTheme(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Boolean bool = (Boolean) composerImpl.consume(localDarkTheme);
        if (bool == null) {
            composerImpl.startReplaceGroup(95136366);
            boolean dark = SystemTheme.isDark(composerImpl);
            composerImpl.endReplaceGroup();
            return dark;
        }
        composerImpl.startReplaceGroup(95135312);
        composerImpl.endReplaceGroup();
        return bool;
    }

    public static final boolean isNightMode(Context context) {
        // 0x30 masks the night bits of uiMode and 32 (0x20) means night mode is on; undefined and
        // not-night both give false.
        return (context.getResources().getConfiguration().uiMode & 0x30) == 32;
    }

    /**
     * A color counts as light only if its contrast with white is at most 2.2 and it contrasts more
     * with black than with white. Example: white has contrast 1 with white and 21 with black, so
     * it is light; black has 21 with white, above 2.2, so it is not.
     */
    public static final boolean isLightColor(long j2) {
        int argb = BookUtils.toArgb(j2);
        double dB = ColorUtils.calculateContrast(argb, BookUtils.toArgb(ComposeBridge.blackColor()));
        double dB2 = ColorUtils.calculateContrast(BookUtils.toArgb(j2), BookUtils.toArgb(ComposeBridge.whiteColor()));
        if (dB2 > 2.2) {
            return false;
        }
        return dB > dB2;
    }

    /**
     * Keeps the rest of modifier2 and applies the default paragraph's line height and line-height
     * style, plus PlatformTextStyle(true), which turns font padding on.
     */
    public static final TextStyle withPlatformStyle(TextStyle modifier2) {
        ParagraphStyle platformSpec = TextStyle.Companion.getDefault().toParagraphStyle();
        long lineHeight = ComposeBridge.paragraphLineHeightPacked(platformSpec);
        LineHeightStyle lineHeightStyle = platformSpec.getLineHeightStyle();
        return ComposeBridge.copyTextStyleMasked(modifier2, 0L, 0L, null, null, 0L, 0, lineHeight, new PlatformTextStyle(true), lineHeightStyle, 15073279);
    }
    /**
     * A themed button's content: runs content with the button's content color and text style provided (LocalContentColor,
     * LocalTextStyle). The metrics, shape, style and border are accepted for the caller's shape.
     */
    public static final void renderButton(ButtonColorSet colors, ButtonMetrics metrics, androidx.compose.ui.graphics.Shape shape, Object unused,
            ButtonStyle style, BorderStroke border, TextStyle textStyle, kotlin.jvm.functions.Function2 content, Composer composer,
            int changed, int defaults) {
        ResultUtils.provide(new ProvidedValue[]{SharedSinkHolder.sharedSink.provides(ComposeBridge.boxColor(colors.contentColor)),
                androidx.compose.material.TextKt.getLocalTextStyle().provides(textStyle)}, content, composer, 0);
    }
    /**
     * The defaults of Component's omitted parameters and of the composition locals above. (Within this class DefaultValues,
     * ColorScheme and TextStyles name these nested types, not the top-level classes of the same names.)
     */
    public static final class DefaultValues {
        public static final ContentColors lightColors = colors();
        public static final ContentColors darkColors = colors();
        public static final Dimensions defaultDimens = new Dimensions();
        public static final Shapes defaultShapes = new Shapes();
        public static final Float defaultElevation = 0.0F;
        public static final ComponentSize defaultSize = ComponentSize.Default;
        public static final TextStyles defaultTextStyles = new TextStyles(0.0F, 0.0F);
        public static final Variant defaultVariant = Variant.Default;
        /** Unspecified colors and font size, no font. */
        public static final ColorScheme defaultColorScheme = new ColorScheme(new TextSpec(ColorDefaults.UNSPECIFIED, null),
                new ColorScheme.Tint(16L), new ColorScheme.Tint(16L));
        public static final TextStyles defaultTypography = new TextStyles(0.0F, 0.0F);
        /**
         * Full opacity.
         */
        public static final float defaultAlpha = 1.0F;

        private DefaultValues() {
        }

        /**
         * Each call builds a separate ContentColors object, so changing one set's fields leaves
         * the other untouched.
         */
        private static ContentColors colors() {
            ContentColors colors = new ContentColors();
            colors.primary = new ColorBox(primaryColor);
            colors.secondary = secondaryColor;
            return colors;
        }
    }

    /** A button style: its text settings and its colors in dark and light theme. */
    public static final class ColorScheme {
        /**
         * resolveTextStyle reads font size and optional maxLines from textSpec; dark or light is
         * picked by theme there and in resolveColorArgb.
         */
        public final TextSpec textSpec;
        public final Tint dark;
        public final Tint light;

        public ColorScheme(TextSpec textSpec, Tint dark, Tint light) {
            this.textSpec = textSpec;
            this.dark = dark;
            this.light = light;
        }

        /** One theme's color (packed). */
        public static final class Tint {
            public final long color;

            public Tint(long color) {
                this.color = color;
            }
        }
    }

    /** Horizontal insets (start and end, in dp) of themed content; also the type of the typography setting. */
    public static final class TextStyles {
        /**
         * Values read by toPaddingValues as the start and end insets.
         */
        public final float start;
        public final float end;

        public TextStyles(float start, float end) {
            this.start = start;
            this.end = end;
        }
    }
}
