package unnamed;

/** Queued keyboard commands replayed by DispatchTask id 16. */
public enum KeyboardAction {
    ShowAndRestart, HideAndRestart, ShowKeyboard, HideKeyboard
}
