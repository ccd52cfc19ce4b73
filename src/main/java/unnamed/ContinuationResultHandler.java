/*
 * Resumes a stored coroutine continuation with a SuccessToken built from a TokenResponse result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationResultHandler implements ResultListener {
    public final Continuation continuation;

    public ContinuationResultHandler(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void handleResult(Object obj) {
        // Any result that is not a TokenResponse fails this cast with ClassCastException.
        TokenResponse result = (TokenResponse) obj;
        SuccessToken successToken = new SuccessToken(result.value);
        this.continuation.resumeWith(successToken);
    }
}
