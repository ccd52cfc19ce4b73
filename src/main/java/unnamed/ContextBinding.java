package unnamed;

import javax.inject.Provider;

/** Binding of the home scope: holds the context provider and its dependency; provides nothing of its own. */
public final class ContextBinding implements CompositeCallback {
    public Provider contextProvider;
    public Object dependency;

    @Override
    public Object get() {
        return null;
    }
}
