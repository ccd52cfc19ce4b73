/*
 * Declares a Screen implementation with no members of its own.
 */
package unnamed

class NewFormScreen : Screen
