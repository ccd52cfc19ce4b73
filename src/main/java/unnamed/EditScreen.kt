/*
 * A Screen type with no members or state of its own.
 */
package unnamed

class EditScreen : Screen
