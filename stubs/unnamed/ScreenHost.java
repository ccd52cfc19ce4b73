// Stand-in for the vertical-mode payment method interactor of newer Stripe releases (absent from 20.47.3): the title state and the coroutine scope its screen reads.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public class ScreenHost {
    public final StateFlow titleState;
    public final CoroutineScope scope;

    public ScreenHost(StateFlow titleState, CoroutineScope scope) {
        this.titleState = titleState;
        this.scope = scope;
    }
}
