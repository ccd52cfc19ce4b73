package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;

/** Gives the float animation spec for each animated value index. */
public interface AnimationProvider {
    FloatAnimationSpec get(int index);
}
