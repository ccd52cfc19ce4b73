package unnamed;

import android.content.Context;
import javax.inject.Provider;

/** Module holding the application context provider; a null provider is rejected. */
public final class ContextModule {
    public final Provider<Context> contextProvider;

    public ContextModule(Provider<Context> contextProvider) {
        if (contextProvider == null) {
            throw new NullPointerException("contextProvider");
        }
        this.contextProvider = contextProvider;
    }
}
