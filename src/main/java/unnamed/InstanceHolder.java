// Provider of a fixed instance (the role of Dagger's InstanceFactory): get() and instance give the same object.
package unnamed;

public final class InstanceHolder implements ValueProvider {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
