// Stand-in written for CaseDispatchFunction1: Scopes
package unnamed;

public final class Scopes {
    private Scopes() {}
    public static kotlinx.coroutines.CoroutineScope of(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** The scope with context added to its coroutine context. */
    public static kotlinx.coroutines.CoroutineScope plus(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.plus(scope, context);
    }
}
