package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The theme color set (copy of the material Colors class, whose getters Java can't call): primary,
 * primary variant, secondary, secondary variant, background, surface, error, their "on" colors and
 * the light flag. Colors are packed longs; three "on" colors are kept as states holding a Color.
 */
public final class TextFieldColors {
    public final long primary;
    public final long primaryVariant;
    public final long secondary;
    public final long secondaryVariant;
    public final long background;
    public final long surface;
    public final long error;
    public final long onPrimary;
    public final MutableState onSecondaryState;
    public final MutableState onBackgroundState;
    public final long onSurface;
    public final MutableState onErrorState;
    public final boolean isLight;

    public TextFieldColors(long primary, long primaryVariant, long secondary, long secondaryVariant, long background,
            long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError,
            boolean isLight) {
        this.primary = primary;
        this.primaryVariant = primaryVariant;
        this.secondary = secondary;
        this.secondaryVariant = secondaryVariant;
        this.background = background;
        this.surface = surface;
        this.error = error;
        this.onPrimary = onPrimary;
        this.onSecondaryState = SnapshotStateKt.mutableStateOf(ComposeBridge.boxColor(onSecondary), SnapshotStateKt.structuralEqualityPolicy());
        this.onBackgroundState = SnapshotStateKt.mutableStateOf(ComposeBridge.boxColor(onBackground), SnapshotStateKt.structuralEqualityPolicy());
        this.onSurface = onSurface;
        this.onErrorState = SnapshotStateKt.mutableStateOf(ComposeBridge.boxColor(onError), SnapshotStateKt.structuralEqualityPolicy());
        this.isLight = isLight;
    }

    public long primaryColor() {
        return primary;
    }

    public long getPrimary() {
        return primary;
    }

    /** Link/accent color: the primary color. */
    public long accentColor() {
        return primary;
    }

    public long primaryVariantColor() {
        return primaryVariant;
    }

    public long secondaryColor() {
        return secondary;
    }

    public long secondaryVariantColor() {
        return secondaryVariant;
    }

    public long backgroundColor() {
        return background;
    }

    public long background() {
        return background;
    }

    public long surfaceColor() {
        return surface;
    }

    public long errorColor() {
        return error;
    }

    public long onPrimaryColor() {
        return onPrimary;
    }

    public long onSurfaceColor() {
        return onSurface;
    }

    /** Content drawn on surfaces: the onSurface color. */
    public long contentColor() {
        return onSurface;
    }

    public boolean isLightTheme() {
        return isLight;
    }

    public boolean isLight() {
        return isLight;
    }
}
