// Stand-in written for CaseDispatchFunction1: OpenUrlTask
package unnamed;

/** Asks the sheet to open url (also the redirect that is neither the success nor the cancel URL). */
public final class OpenUrlTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ConnectionsSheetViewModel viewModel;
    private final String url;
    public OpenUrlTask(ConnectionsSheetViewModel viewModel, String url, Object ignored) {
        this.viewModel = viewModel;
        this.url = url;
    }
    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.openedUrl.setValue(url);
        return kotlin.Unit.INSTANCE;
    }
}
