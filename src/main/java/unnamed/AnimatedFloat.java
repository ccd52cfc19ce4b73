// Float state that ResumableTask kind 9 resets to 0 after a delay.
package unnamed;

import androidx.compose.runtime.MutableFloatState;

public class AnimatedFloat {
    public final MutableFloatState state;

    public AnimatedFloat(MutableFloatState state) {
        this.state = state;
    }

    public void set(float value) {
        state.setFloatValue(value);
    }
}
