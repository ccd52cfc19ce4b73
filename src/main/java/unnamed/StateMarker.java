package unnamed;

/** Marker type of TrackingCallback and RequestState2.animation; no members are called through it. */
public interface StateMarker {
}
