package unnamed

/** A finished confirmation; [result] is handed to the sheet. */
class CompleteState(@JvmField val result: Any?) : ConfirmationState
