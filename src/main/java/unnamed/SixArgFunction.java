/*
 * Kotlin function type taking six untyped arguments and returning an Object.
 */
package unnamed;

import kotlin.Function;

public interface SixArgFunction extends Function {
    Object invoke(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6);
}
