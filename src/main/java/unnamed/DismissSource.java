/*
 * Tells whether a dismissal came from code or a user swipe.
 */
package unnamed;

public enum DismissSource {
    Programmatically,
    SwipedDownByUser
}
