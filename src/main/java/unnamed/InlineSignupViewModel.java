package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** View model of the inline sign-up form: state is its current view state. */
public class InlineSignupViewModel implements SelectionSource {
    public final MutableStateFlow state;

    public InlineSignupViewModel(MutableStateFlow state) {
        this.state = state;
    }
}
