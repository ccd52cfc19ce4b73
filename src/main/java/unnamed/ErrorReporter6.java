package unnamed;

import javax.inject.Provider;

/** Dagger-style instance holder: instanceProvider gives the callback (ProviderFactory4 id 16). */
public final class ErrorReporter6 {
    public static final Provider instanceProvider = new ProviderFactory4(16);

    private ErrorReporter6() {
    }
}
