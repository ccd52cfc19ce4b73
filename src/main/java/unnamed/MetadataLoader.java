// Owner of the suspending payment-method-metadata load that MetadataContinuation re-enters (argument, continuation).
package unnamed;

import kotlin.coroutines.Continuation;

public interface MetadataLoader {
    Object load(Object argument, Continuation continuation);
}
