/*
 * Three restriction levels: always allow, prevent only when empty, or always prevent.
 */
package unnamed;

public enum RestrictionMode {
   ALLOW,
   PREVENT_WHEN_EMPTY,
   PREVENT;
}
