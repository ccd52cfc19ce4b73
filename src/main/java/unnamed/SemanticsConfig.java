/*
 * Reads a Compose SemanticsConfiguration's property map and clearing flag once at construction,
 * while single-key lookups go live to the wrapped configuration.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Wraps the ui library's SemanticsConfiguration: its property map and clearing flag. */
public final class SemanticsConfig {
    public final SemanticsConfiguration configuration;
    public final HashedMap props;
    public final boolean clearsChildren;

    public SemanticsConfig(SemanticsConfiguration configuration) {
        this.configuration = configuration;
        this.props = new HashedMap(configuration.getProps$ui());
        this.clearsChildren = configuration.isClearingSemantics();
    }

    public Object getOrNull(SemanticsPropertyKey key) {
        // The null-returning default makes a missing key give null rather than throw.
        return configuration.getOrElseNullable(key, () -> null);
    }
}
