/*
 * Stores a MutableStateFlow behind a read-only StateFlow reference. Calling getClass() on the
 * argument throws NullPointerException for null before anything is stored.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SourceWrapper {

    public final StateFlow source;

    public SourceWrapper(MutableStateFlow source) {
        source.getClass();
        this.source = source;
    }
}
