package unnamed;

public abstract class FlowDefaults {
    public static final TimedAnimation defaultFlow = ErrorReporter2.tweenSpec(300, 0, EasingPresets.DEFAULT, 2);
}
