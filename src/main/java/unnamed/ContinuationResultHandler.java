package unnamed;

public final class ContinuationResultHandler implements ResultListener {
    public final ContinuationHandle continuation;

    public ContinuationResultHandler(ContinuationHandle continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void handleResult(Object obj) {
        TokenResult result = (TokenResult) obj;
        SuccessToken successToken = new SuccessToken(result.value);
        this.continuation.resumeWith(successToken);
    }
}
