package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Input of FullPageLoader: the state flow its loading flow is mapped from. */
public final class LoaderParams {
    public final StateFlow state;

    public LoaderParams(StateFlow state) {
        this.state = state;
    }
}
