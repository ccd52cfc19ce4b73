/*
 * Pooled wrapper that forwards count, valueType and get to a wrapped ValueSource and defers its
 * release while locked. A reset while locked only records the request, and the later unlock
 * performs it by releasing the resource, clearing the field and returning the wrapper to the
 * shared pool. Both transitions are synchronized and checked through the ReleaseGuard first.
 */
package unnamed;

public final class PooledResource implements ValueSource, SpecProvider {
    public static final ObjectPool POOL = ObjectPools.newPool(20, new PoolFactory(19));
    public final ReleaseGuard stateVerifier = new ReleaseGuard();
    public boolean locked;
    public ValueSource resource;
    public boolean releaseRequested;

    public final synchronized void unlock() {
        this.stateVerifier.check();
        if (this.locked) {
            this.locked = false;
            if (this.releaseRequested) {
                reset();
            }
        } else {
            // unlock requires locked to be set, so a second unlock without a lock in between
            // throws.
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public final int count() {
        return this.resource.count();
    }

    @Override
    public final Class valueType() {
        return this.resource.valueType();
    }

    @Override
    public final Object get() {
        return this.resource.get();
    }

    // Releases the wrapped resource and returns this wrapper to the pool once it is no longer locked
    @Override
    public final synchronized void reset() {
        this.stateVerifier.check();
        this.releaseRequested = true;
        if (!this.locked) {
            this.resource.reset();
            // Cleared before the wrapper goes back to the pool, so a reused instance does not keep
            // the old resource.
            this.resource = null;
            POOL.release(this);
        }
    }

    @Override
    public final ReleaseGuard provideSpec() {
        return this.stateVerifier;
    }
}
