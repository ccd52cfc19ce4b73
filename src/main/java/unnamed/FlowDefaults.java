package unnamed;

import io.reactivex.rxjava3.exceptions.Exceptions;

public abstract class FlowDefaults {
    public static final TimedAnimation defaultFlow = Exceptions.tweenSpec(300, 0, EasingPresets.DEFAULT, 2);
}
