package unnamed;

/**
 * Holds one shared default ComposerState, built at class load.
 */
public abstract class ConfigHolder {
    public static final ComposerState defaultConfig;

    static {
        ComposerState state = new ComposerState(
                -1092249270,
                UnitTripleFunction.UNIT_LEFT,
                false
        );
        defaultConfig = state;
    }
}
