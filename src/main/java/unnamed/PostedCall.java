package unnamed;

/** A posted call that makes its target run its pending work. */
public final class PostedCall {
    public final Target target;

    public PostedCall(Target target) {
        this.target = target;
    }

    public interface Target {
        void runPending();
    }
}
