/*
 * Marks the add-form screen as a Screen with no state or members.
 */
package unnamed

class AddFormScreen : Screen
