package unnamed;

/** Marker for the owner object a view stores under its view-tree tag; SignUpComposablesKt.findTaggedAncestor looks it up. */
public interface ViewTreeOwner {
}
