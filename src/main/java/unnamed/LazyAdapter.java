// Wrapper SourceProvider (kind 0) hands out around a dagger Lazy, made with a kind (2). Nothing in the tree reads one
// back, so it only keeps the lazy value and its kind.
package unnamed;

import dagger.Lazy;

public final class LazyAdapter {
    public final Lazy lazy;
    public final int kind;

    public LazyAdapter(Lazy lazy, int kind) {
        this.lazy = lazy;
        this.kind = kind;
    }
}
