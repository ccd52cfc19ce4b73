package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/** Interactor of a payment form as the primary-button controllers use it: whether it is processing, and its scope. */
public class FormInteractor {
    public final StateFlow processingFlow;
    public final CoroutineScope coroutineScope;

    public FormInteractor(StateFlow processingFlow, CoroutineScope coroutineScope) {
        this.processingFlow = processingFlow;
        this.coroutineScope = coroutineScope;
    }
}
