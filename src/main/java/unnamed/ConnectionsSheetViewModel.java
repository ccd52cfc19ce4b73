// Stand-in written for CaseDispatchFunction1: ConnectionsSheetViewModel
package unnamed;

public class ConnectionsSheetViewModel extends androidx.lifecycle.ViewModel {
    public com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs args;
    public kotlinx.coroutines.CoroutineDispatcher workDispatcher;
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> result = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final kotlinx.coroutines.flow.MutableStateFlow<String> openedUrl = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
}
