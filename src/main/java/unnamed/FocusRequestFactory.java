package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

/** A FocusRequester stored in the composer's current slot (the remember body of remember { FocusRequester() }). */
public final class FocusRequestFactory {
    private FocusRequestFactory() {
    }

    public static FocusRequester createRemembered(Composer composer) {
        FocusRequester requester = new FocusRequester();
        composer.updateRememberedValue(requester);
        return requester;
    }
}
