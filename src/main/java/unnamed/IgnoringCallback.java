package unnamed;

import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.models.TerminalException;

/** A Terminal callback that ignores both outcomes. */
public final class IgnoringCallback implements Callback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(TerminalException e) {
    }
}
