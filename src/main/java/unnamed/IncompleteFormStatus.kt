/*
 * A FormStatus with no fields; instances compare by identity.
 */
package unnamed

class IncompleteFormStatus : FormStatus
