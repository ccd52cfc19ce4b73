/*
 * Declares the waiting screen as a Screen with no state or members of its own.
 */
package unnamed

class WaitScreen : Screen
