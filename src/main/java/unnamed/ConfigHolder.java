package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one shared default ComposableLambdaImpl, built at class load.
 */
public abstract class ConfigHolder {
    public static final ComposableLambdaImpl defaultConfig;

    static {
        ComposableLambdaImpl state = new ComposableLambdaImpl(
                -1092249270,
                false,
                UnitTripleFunction.UNIT_LEFT
        );
        defaultConfig = state;
    }
}
