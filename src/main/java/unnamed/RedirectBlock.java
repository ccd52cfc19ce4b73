// Stand-in written for CaseDispatchFunction1: RedirectBlock
package unnamed;

/** Follows a redirect that is neither the success nor the cancel URL. */
public final class RedirectBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ConnectionsSheetViewModel viewModel;
    private final String url;
    public RedirectBlock(ConnectionsSheetViewModel viewModel, String url, Object ignored, int kind) {
        this.viewModel = viewModel;
        this.url = url;
    }
    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.openedUrl.setValue(url);
        return kotlin.Unit.INSTANCE;
    }
}
