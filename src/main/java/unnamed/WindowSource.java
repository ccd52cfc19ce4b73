// Content of one ListWindow interval (startIndex, size, content); nothing in the tree makes a ListWindow or reads the
// content, so it declares nothing.
package unnamed;

public interface WindowSource {
}
