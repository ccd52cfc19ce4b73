/*
 * Lists two fill styles as enum constants: Filled and Outlined.
 */
package unnamed;

public enum FillStyle {
   Filled,
   Outlined;
}
