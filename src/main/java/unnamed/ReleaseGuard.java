// The state check PooledResource keeps (Glide's default StateVerifier role): throws "Already released" while the
// object sits in its pool.
package unnamed;

public final class ReleaseGuard extends Spec {
    private volatile boolean isReleased;

    @Override
    public void check() {
        if (isReleased) {
            throw new IllegalStateException("Already released");
        }
    }

    @Override
    public void setRecycled(boolean recycled) {
        this.isReleased = recycled;
    }
}
