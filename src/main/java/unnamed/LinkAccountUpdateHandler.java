package unnamed;

/** Source of Link account updates; linkAccountSource.state is the state flow of the latest update. */
public class LinkAccountUpdateHandler {
    public final Source linkAccountSource = new Source();

    public static final class Source {
        public Object state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }
}
