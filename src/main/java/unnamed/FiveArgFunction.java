/*
 * Declares a Kotlin function type taking five objects and returning one.
 */
package unnamed;

import kotlin.Function;

public interface FiveArgFunction extends Function {
    Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4);
}
