package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Default of a ComponentDefaults composition local, by kind (3 colors, 4 button style, 5 typography, 6 alpha, 7 dark theme:
 * null follows the system, 8 dimensions, 9 shapes, 10 elevation, 11 variant, 12 flag, 13 size, 14 insets); and, as a static
 * helper, Compose's CompositionLocalProvider for one value.
 */
public final class LocalProvider implements Function0 {
    public final int kind;

    public LocalProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return ComponentDefaults.DefaultValues.lightColors;
            case 4:
                return ComponentDefaults.DefaultValues.defaultColorScheme;
            case 5:
                return ComponentDefaults.DefaultValues.defaultTypography;
            case 6:
                return ComponentDefaults.DefaultValues.defaultAlpha;
            case 8:
                return ComponentDefaults.DefaultValues.defaultDimens;
            case 9:
                return ComponentDefaults.DefaultValues.defaultShapes;
            case 10:
                return ComponentDefaults.DefaultValues.defaultElevation;
            case 11:
                return ComponentDefaults.DefaultValues.defaultVariant;
            case 12:
                return Boolean.FALSE;
            case 13:
                return ComponentDefaults.DefaultValues.defaultSize;
            case 14:
                return ComponentDefaults.DefaultValues.defaultTextStyles;
            default:
                return null;
        }
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        ResultUtils.provide(value, content, composer, changed);
    }
}
