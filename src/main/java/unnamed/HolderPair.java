/*
 * Immutable pair of a request tracker and a result holder; the constructor throws a null-check
 * exception if either is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HolderPair {

    public final RequestTracker first;

    public final ResultHolder second;

    public HolderPair(RequestTracker transition, ResultHolder holder) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.first = transition;
        this.second = holder;
    }
}
