/*
 * Abstract subtype of CustomerSheetResult that adds no members of its own.
 */
package unnamed;

public abstract class BaseRippleNode extends CustomerSheetResult {
}
