package unnamed;

/** A posted callback that makes its target handle its pending work. */
public final class PostedCallback {
    public final Target target;

    public PostedCallback(Target target) {
        this.target = target;
    }

    public interface Target {
        void handlePending();
    }
}
