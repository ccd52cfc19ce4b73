/*
 * A ChallengeResult2 that does nothing: count always returns 0, and reset, attach and seek ignore
 * their arguments.
 */
package unnamed;

public final class NoOpListener implements ChallengeResult2 {
    public final int count() {
        return 0;
    }

    public final void reset() {
    }

    public final void attach(StreamInput input) {
    }

    public final void seek(int index, long time) {
    }
}
