package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Calls into the Compose transition functions with an explicit composer, for Kotlin code built without the Compose plugin. */
public final class TextFieldTransitions {
    private TextFieldTransitions() {
    }

    public static <T> Transition<T> updateTransition(T targetState, String label, Composer composer, int changed, int defaults) {
        return TransitionKt.updateTransition(targetState, label, composer, changed, defaults);
    }

    /** animateFloat / animateColor on the transition: the label is the default one of each. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State<Object> createTransitionAnimation(Transition transition, Object initialValue, Object targetValue, FiniteAnimationSpec animationSpec, TwoWayConverter typeConverter, Composer composer, int changed) {
        String label = initialValue instanceof Float ? "FloatAnimation" : "ColorAnimation";
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, animationSpec, typeConverter, label, composer, changed);
    }

    /** The animation spec the indicator colours pick for a transition segment. */
    @SuppressWarnings("rawtypes")
    public static FiniteAnimationSpec indicatorSpec(TextFieldIndicatorColors colors, Object segment, Composer composer) {
        return (FiniteAnimationSpec) colors.invoke(segment, composer, 0);
    }
}
