package unnamed;

import kotlin.coroutines.Continuation;

/** Shows a dialog from a suspending call that ShowDialogContinuation resumes. */
public interface DialogPresenter {
    Object showDialog(Object activity, Object title, Object message, Continuation continuation);
}
