/*
 * Holds one shared composable lambda, CONTENT, built once at class load around
 * ComposeLambdas.DEFAULT_BLOCK with a fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultsHolder {

    public static final ComposableLambda CONTENT = new ComposableLambdaImpl(-1759434350, false, ComposeLambdas.DEFAULT_BLOCK);
}
