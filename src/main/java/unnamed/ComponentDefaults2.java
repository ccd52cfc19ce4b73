/*
 * Builds button colors, elevations and paddings for Compose. Each helper takes explicit values
 * plus a defaults bitmask, and each set bit replaces the matching argument. Colors come from the
 * TextFieldColors provided by TextFieldColorDefaults.LocalTextSelectionColors, and elevations use
 * fixed numbers. Colors are built fresh on each call, while buttonElevation keeps its result in
 * the composer's remembered slot and rebuilds it only when an argument changed or nothing is
 * stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.PaddingValues;

public abstract class ComponentDefaults2 {
    public static final PaddingValues ButtonPadding;
    public static final PaddingValues TextButtonPadding;
    public static final float MinHeight;
    public static final float MinWidth;

    static {

        float large = 16;
        float small = 8;
        ButtonPadding = ComposeBridge.paddingValues(large, small, large, small);
        MinWidth = 64;
        MinHeight = 36;
        TextButtonPadding = ComposeBridge.paddingValues(small, small, small, small);
    }

    /**
     * Bit 1 of defaults takes the primary color for the background. Bit 2 derives the content
     * color from the background after that step, so with defaults 3 the content follows the
     * primary color. Bit 4 composites the theme content color, passed with 0.12f to
     * colorWithAlpha, over surfaceColor. Bit 8 passes the theme content color with 0.38f to
     * colorWithAlpha. The changed argument is not read here.
     */
    public static ButtonColors buttonColors(long backgroundColor, long contentColor, long disabledBackgroundColor, long disabledContentColor, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            backgroundColor = ((TextFieldColors) ((ComposerImpl) composer).consume(TextFieldColorDefaults.LocalTextSelectionColors)).primaryColor();
        }
        if ((defaults & 2) != 0) {
            contentColor = TextFieldColorDefaults.resolveColorComposable(backgroundColor, composer);
        }
        if ((defaults & 4) != 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            disabledBackgroundColor = BookUtils.compositeOver(ComposeBridge.colorWithAlpha(0.12f, ((TextFieldColors) composerImpl.consume(TextFieldColorDefaults.LocalTextSelectionColors)).contentColor()), ((TextFieldColors) composerImpl.consume(TextFieldColorDefaults.LocalTextSelectionColors)).surfaceColor());
        }
        if ((defaults & 8) != 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            long content = ((TextFieldColors) composerImpl.consume(TextFieldColorDefaults.LocalTextSelectionColors)).contentColor();
            long ambient = ComposeBridge.colorValue(composerImpl.consume(SharedSinkHolder.sharedSink));
            // Both branches only evaluate the luminance; the result is not used
            if (((TextFieldColors) composerImpl.consume(TextFieldColorDefaults.LocalTextSelectionColors)).isLightTheme()) {
                BookUtils.luminance(ambient);
            } else {
                BookUtils.luminance(ambient);
            }
            disabledContentColor = ComposeBridge.colorWithAlpha(0.38f, content);
        }
        return new ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of defaults set resting, pressed, disabled, hovered and focused to 2,
     * 8, 0, 4 and 4.
     */
    public static ButtonElevation buttonElevation(float restingElevation, float pressedElevation, float disabledElevation, float hoveredElevation, float focusedElevation, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            restingElevation = (float) 2;
        }
        if ((defaults & 2) != 0) {
            pressedElevation = (float) 8;
        }
        if ((defaults & 4) != 0) {
            disabledElevation = (float) 0;
        }
        if ((defaults & 8) != 0) {
            hoveredElevation = (float) 4;
        }
        if ((defaults & 16) != 0) {
            focusedElevation = (float) 4;
        }
        boolean focusedChanged = true;
        // For the first argument, changed & 14 holds its bits, and the composer is asked only when
        // they are 0 or include bit 8. The flag is also true when changed & 6 equals 4. Examples:
        // changed 4 gives true without asking, changed 0 lets composer.changed decide, and changed
        // 2 or 6 gives false. Each later argument repeats this three bits higher.
        boolean restingChanged = (((changed & 14) ^ 6) > 4 && ((ComposerImpl) composer).changed(restingElevation)) || (changed & 6) == 4;
        boolean pressedChanged = (((changed & 112) ^ 48) > 32 && ((ComposerImpl) composer).changed(pressedElevation)) || (changed & 48) == 32;
        boolean disabledChanged = (((changed & 896) ^ 384) > 256 && ((ComposerImpl) composer).changed(disabledElevation)) || (changed & 384) == 256;
        boolean hoveredChanged = (((changed & 7168) ^ 3072) > 2048 && ((ComposerImpl) composer).changed(hoveredElevation)) || (changed & 3072) == 2048;
        // The focused flag starts true and is cleared by the negation of the same test on the
        // fifth group of bits.
        if ((((57344 & changed) ^ 24576) <= 16384 || !((ComposerImpl) composer).changed(focusedElevation)) && (changed & 24576) != 16384) {
            focusedChanged = false;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object remembered = ((ComposerImpl) composer).rememberedValue();
        // Rebuild the cached elevation when any value changed or nothing was remembered yet
        if (restingChanged || pressedChanged || disabledChanged || hoveredChanged || focusedChanged || remembered == Composer.Companion.getEmpty()) {
            ButtonElevation elevation = new ButtonElevation(restingElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation);
            composerImpl.updateRememberedValue(elevation);
            remembered = elevation;
        }
        // When nothing changed, the stored instance is returned, so callers get the same object
        // across calls.
        return (ButtonElevation) remembered;
    }

    /**
     * Background and disabled background are both transparentColor(). Bit 2 of defaults, not bit
     * 1, replaces contentColor with the primary color. The disabled content color always comes
     * from the theme content color, not from the contentColor argument.
     */
    public static ButtonColors textButtonColors(long contentColor, Composer composer, int defaults) {
        long transparent = ComposeBridge.transparentColor();
        if ((defaults & 2) != 0) {
            contentColor = ((TextFieldColors) ((ComposerImpl) composer).consume(TextFieldColorDefaults.LocalTextSelectionColors)).primaryColor();
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long content = ((TextFieldColors) composerImpl.consume(TextFieldColorDefaults.LocalTextSelectionColors)).contentColor();
        long ambient = ComposeBridge.colorValue(composerImpl.consume(SharedSinkHolder.sharedSink));
        // Both branches only evaluate the luminance; the result is not used
        if (((TextFieldColors) composerImpl.consume(TextFieldColorDefaults.LocalTextSelectionColors)).isLightTheme()) {
            BookUtils.luminance(ambient);
        } else {
            BookUtils.luminance(ambient);
        }
        long disabledContentColor = ComposeBridge.colorWithAlpha(0.38f, content);
        return new ButtonColors(transparent, contentColor, transparent, disabledContentColor);
    }
}
