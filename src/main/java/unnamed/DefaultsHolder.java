package unnamed;

public abstract class DefaultsHolder {

    /**
     * Created once at class initialization and shared by every user of CONTENT.
     */
    public static final ComposableBlock CONTENT = new ComposableBlock(-1759434350, ComposeLambdas.DEFAULT_BLOCK, false);
}
