// Stand-in written for CaseDispatchFunction1: CompleteFlowTask
package unnamed;

/** Ends the data/token flow with a completed or canceled result. */
public final class CompleteFlowTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ConnectionsSheetViewModel viewModel;
    private final boolean canceled;
    public CompleteFlowTask(ConnectionsSheetViewModel viewModel, boolean canceled, Object ignored) {
        this.viewModel = viewModel;
        this.canceled = canceled;
    }
    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.result.setValue(canceled ? "canceled" : "completed");
        return kotlin.Unit.INSTANCE;
    }
}
