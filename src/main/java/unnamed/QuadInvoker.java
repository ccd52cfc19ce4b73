/*
 * Kotlin function type taking a receiver and three further arguments.
 */
package unnamed;

import kotlin.Function;

public interface QuadInvoker extends Function {
    Object invoke(Object receiver, Object a2, Object a3, Object a4);
}
