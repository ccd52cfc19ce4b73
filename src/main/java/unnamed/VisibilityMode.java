/*
 * Two visibility settings, Automatic and Never, with no behavior of their own.
 */
package unnamed;

public enum VisibilityMode {
    Automatic,
    Never;
}
