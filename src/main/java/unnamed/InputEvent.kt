package unnamed

/** Kinds of text input events passed to an event tracker; CHANGED = the field's text changed. */
enum class InputEvent { CHANGED }
