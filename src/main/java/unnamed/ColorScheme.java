/*
 * Two schemes, DEFAULT and WHITE; ordinals follow declaration order.
 */
package unnamed;

public enum ColorScheme {
	DEFAULT,
	WHITE
}
