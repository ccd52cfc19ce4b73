// Type of a cached collection view field in AbstractMapView (Guava multimap role); nothing in the tree reads or fills
// that field, so it only names the view type.
package unnamed;

public abstract class ValueCollection extends java.util.AbstractCollection {
}
