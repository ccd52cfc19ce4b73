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

    /** Work context this module supplies (a CoroutineContext), or null for the default IO dispatcher. */
    public Object source;

    /** The work context: source itself when it is a coroutine context, else Dispatchers.IO. */
    public static kotlin.coroutines.CoroutineContext provideContext(Object source) {
        return source instanceof kotlin.coroutines.CoroutineContext
                ? (kotlin.coroutines.CoroutineContext) source : kotlinx.coroutines.Dispatchers.getIO();
    }
}
