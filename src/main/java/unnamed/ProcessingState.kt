/*
 * A ConfirmationState subtype with no state; as a plain class, its instances compare by identity.
 */
package unnamed

class ProcessingState : ConfirmationState
