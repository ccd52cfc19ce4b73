/*
 * ResultState base that is always valid and never deferred, which subclasses cannot change; by
 * default it cannot merge and has no root.
 */
package unnamed;

public abstract class DeferredResult implements ResultState {
    @Override
    public boolean canMerge(boolean primary, boolean secondary) {
        return false;
    }

    @Override
    public IdentifierLabelSpec getRoot() {
        return null;
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}
