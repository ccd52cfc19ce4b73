// Type of the value an IndexedValue pairs with its index; nothing in the tree makes an IndexedValue or reads the
// value, so it declares nothing.
package unnamed;

public interface ValueElement {
}
