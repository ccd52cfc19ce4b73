/*
 * A ConfirmationState with no fields or behaviour of its own.
 */
package unnamed

class IdleState : ConfirmationState
