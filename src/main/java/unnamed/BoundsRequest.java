package unnamed;

public final class BoundsRequest {
    public final BoundsProvider currentBounds;
    public final PendingContinuation continuation;

    /**
     * Pairs a bounds provider with the continuation that waits on it.
     */
    public BoundsRequest(BoundsProvider startBounds, PendingContinuation continuation) {
        this.currentBounds = startBounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        PendingContinuation continuation = this.continuation;
        if (continuation.context.get(CoroutineNameElement.key) == null) {
            int hashCode = hashCode();
            CharUtils.checkRadix(16);
            // The hash is shown in hex. For example, 255 prints as Request@ff.
            String hex = Integer.toString(hashCode, 16);
            return "Request@" + hex + "(currentBounds()=" + this.currentBounds.invoke() + ", continuation=" + continuation + ")";
        }
        ThrowHelper.throwClassCast();
        return null;
    }
}
