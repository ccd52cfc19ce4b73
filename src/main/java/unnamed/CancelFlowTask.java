// Stand-in written for CaseDispatchFunction1: CancelFlowTask
package unnamed;

/** Ends the flow as canceled. */
public final class CancelFlowTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ConnectionsSheetViewModel viewModel;
    public CancelFlowTask(ConnectionsSheetViewModel viewModel, Object ignored) {
        this.viewModel = viewModel;
    }
    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.result.setValue("canceled");
        return kotlin.Unit.INSTANCE;
    }
}
