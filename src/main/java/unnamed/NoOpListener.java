package unnamed;

/**
 * Does nothing: count is always 0 and every other call ignores its arguments.
 */
public final class NoOpListener implements ChallengeResult2 {
    @Override
    public final int count() {
        return 0;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void attach(StreamInput input) {
    }

    @Override
    public final void seek(int index, long time) {
    }
}
