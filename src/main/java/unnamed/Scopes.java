// Stand-in written for CaseDispatchFunction1: Scopes
package unnamed;

public final class Scopes {
    private Scopes() {}
    public static kotlinx.coroutines.CoroutineScope of(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
