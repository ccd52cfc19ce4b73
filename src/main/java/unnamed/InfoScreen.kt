/*
 * Declares InfoScreen, a Screen with no members or state of its own.
 */
package unnamed

class InfoScreen : Screen
