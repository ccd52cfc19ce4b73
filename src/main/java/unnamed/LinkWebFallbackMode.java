/*
 * Three modes: Link disabled, enabled, or enabled without web fallback.
 */
package unnamed;

public enum LinkWebFallbackMode {
   DISABLED,
   ENABLED,
   ENABLED_NO_WEB_FALLBACK;
}
