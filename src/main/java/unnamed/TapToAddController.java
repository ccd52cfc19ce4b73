package unnamed;

/**
 * Stand-in for the newer Stripe tap-to-add controller (absent from 20.47.3): m is the state flow of
 * whether tap to add is enabled (false here: the feature is unavailable).
 */
public class TapToAddController {
    public final kotlinx.coroutines.flow.StateFlow m = StateFlows.stateOf(Boolean.FALSE);
    public final kotlinx.coroutines.CoroutineScope scope;
    public final com.stripe.android.common.taptoadd.ui.c tapToAdd;
    public final TapHelper tapHelper;

    /** Built by ProvidingFactory kind 10; the parts are kept, tap to add stays off. */
    public TapToAddController(kotlinx.coroutines.CoroutineScope scope, com.stripe.android.common.taptoadd.ui.c tapToAdd, TapHelper tapHelper) {
        this.scope = scope;
        this.tapToAdd = tapToAdd;
        this.tapHelper = tapHelper;
    }
}
