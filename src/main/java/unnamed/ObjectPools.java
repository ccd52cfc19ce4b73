// Pools that make a new object when empty (Glide FactoryPools role): acquire marks a SpecProvider's check as live,
// release marks it released before keeping it.
package unnamed;

public final class ObjectPools {
    private ObjectPools() {
    }

    public static ObjectPool newPool(int size, PoolFactory factory) {
        return new ObjectPool(size) {
            @Override
            public Object acquire() {
                Object result = super.acquire();
                if (result == null) {
                    result = factory.create();
                }
                if (result instanceof SpecProvider) {
                    ((SpecProvider) result).provideSpec().setRecycled(false);
                }
                return result;
            }

            @Override
            public boolean release(Object instance) {
                if (instance instanceof SpecProvider) {
                    ((SpecProvider) instance).provideSpec().setRecycled(true);
                }
                return super.release(instance);
            }
        };
    }
}
