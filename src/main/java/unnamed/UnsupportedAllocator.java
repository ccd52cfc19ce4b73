package unnamed;

/** Used when no allocation route is reachable: every call fails. */
public final class UnsupportedAllocator extends ObjectAllocator {
    @Override
    public Object allocateInstance(Class type) {
        throw new UnsupportedOperationException("Cannot allocate " + type);
    }
}
