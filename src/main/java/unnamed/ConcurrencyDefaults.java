/*
 * Holds two shared constants created at class load: ContentScale.Fit and an ExecutorFactory built
 * with the argument 13.
 */
package unnamed;

public final class ConcurrencyDefaults {
    public static final androidx.compose.ui.layout.ContentScale defaultExecutor = androidx.compose.ui.layout.ContentScale.Companion.getFit();
    public static final ExecutorFactory ioExecutor = new ExecutorFactory(13);
}
