package unnamed;

/**
 * Stand-in for the newer Stripe tap-to-add controller (absent from 20.47.3): m is the state flow of
 * whether tap to add is enabled (false here: the feature is unavailable).
 */
public class TapToAddController {
    public final kotlinx.coroutines.flow.StateFlow m = StateFlows.stateOf(Boolean.FALSE);
}
