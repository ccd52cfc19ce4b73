package unnamed;

import java.util.Set;

/**
 * Play-services sign-in coordinator state read when the sign-in response arrives
 * (TaskRunnable3 kind 28): where results go, the requested scopes, and what ends the sign-in.
 */
public class SignInHandler {
    /** Ends the sign-in once its response has been handled. */
    public interface Completion {
        void finish();
    }

    public ConnectionFailureNotifier failureNotifier;
    public Set scopes;
    public Completion completion;
}
