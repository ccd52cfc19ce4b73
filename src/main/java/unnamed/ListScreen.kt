/*
 * Screen implementation with no state or members of its own.
 */
package unnamed

class ListScreen : Screen
