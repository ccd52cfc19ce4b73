/*
 * Animates a color as Compose state. It remembers a color-to-vector converter keyed on the target
 * color's color space, then feeds the boxed color, that converter and the caller's animation spec
 * into animateValueAsState, which returns the animating State.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.State;
import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

public abstract class AnimatedBackgroundKt {

    static {
        AnimationSpecKt.spring(1.0f, 1500.0f, null);
    }

    public static final State AnimatedBackground(final long color, final AnimationSpec animationSpecHolder, Composer composer, int changed, int defaults) {
        // When the defaults mask has its 4 bit set, the animation is labelled ColorAnimation;
        // otherwise it is labelled BackgroundAnimation.
        String str = (defaults & 4) != 0 ? "ColorAnimation" : "BackgroundAnimation";
        ColorSpace colorVector = ComposeBridge.colorSpaceOf(color);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The converter is rebuilt only when the color space differs from the last composition or
        // the slot holds the SharedValues.SPEC marker. Colors in one space therefore reuse one
        // remembered converter.
        boolean keyChanged = composerImpl.changed(colorVector);
        Object remembered = composerImpl.rememberedValue();
        if (keyChanged || remembered == SharedValues.SPEC) {
            remembered = (TwoWayConverter) ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(ComposeBridge.colorSpaceOf(color));
            composerImpl.updateRememberedValue(remembered);
        }
        TwoWayConverter vectorProperty = (TwoWayConverter) remembered;
        // The shifts move the caller's change bits into the slots animateValueAsState reads. For
        // example, bits 0x70 shifted left by 3 land in 0x380, and bits 0x380 shifted left by 6
        // land in 0xe000.
        return AnimateAsStateKt.animateValueAsState(ComposeBridge.boxColor(color), vectorProperty, animationSpecHolder, null, str, null, composerImpl, changed << 3 & 0x380 | changed << 6 & 0xe000, 8);
    }
}
