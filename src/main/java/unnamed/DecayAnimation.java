package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.animation.core.FloatDecayAnimationSpec;

/** A decay animation spec generated from a float decay spec. */
public final class DecayAnimation {
    public final DecayAnimationSpec spec;

    public DecayAnimation(FloatDecayAnimationSpec floatSpec) {
        this.spec = DecayAnimationSpecKt.generateDecayAnimationSpec(floatSpec);
    }
}
