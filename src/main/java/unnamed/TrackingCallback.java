/*
 * Adds no members to StateMarker and only gives that type a narrower name.
 */
package unnamed;

public interface TrackingCallback extends StateMarker {
}
