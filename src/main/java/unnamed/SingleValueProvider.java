package unnamed;

import javax.inject.Provider;

/** Provider that always gives the same value. */
public final class SingleValueProvider implements Provider {
    public final Object value;

    public SingleValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
