/*
 * Empty interface extending Kotlin's Function, adding no members of its own.
 */
package unnamed;

import kotlin.Function;

public interface Marker extends Function {
}
