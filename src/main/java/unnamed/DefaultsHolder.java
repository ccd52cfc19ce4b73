package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultsHolder {

    /**
     * Created once at class initialization and shared by every user of CONTENT.
     */
    public static final ComposableLambda CONTENT = new ComposableLambda(-1759434350, ComposeLambdas.DEFAULT_BLOCK, false);
}
