/*
 * Exposes one shared Lazy created by AppFinisher.lazyOf from InitializerLambda(27).
 */
package unnamed;

import kotlin.Lazy;

public abstract class LazyRegistry {

    public static final Lazy registry = AppFinisher.lazyOf(new InitializerLambda(27));
}
