// Stand-in written for CaseDispatchFunction1: FinishFlowTask
package unnamed;

/** Ends the instant-debits flow with a finished or canceled result. */
public final class FinishFlowTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ConnectionsSheetViewModel viewModel;
    private final boolean canceled;
    public FinishFlowTask(ConnectionsSheetViewModel viewModel, boolean canceled, Object ignored) {
        this.viewModel = viewModel;
        this.canceled = canceled;
    }
    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.result.setValue(canceled ? "canceled" : "finished");
        return kotlin.Unit.INSTANCE;
    }
}
