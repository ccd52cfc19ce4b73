/*
 * Chooses between two int values by a condition, unless mode is 0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ResourceSelector {
    public final int ifFalse;
    public final int ifTrue;
    public final int mode;
    public final Function1 callback;

    public ResourceSelector(int ifFalse, int ifTrue, int mode, Function1 callback) {
        this.ifFalse = ifFalse;
        this.ifTrue = ifTrue;
        this.mode = mode;
        this.callback = callback;
    }

    public final int resolve(boolean condition) {
        // Example: ifFalse 5, ifTrue 7 and mode 1 give 7 for true and 5 for false; mode 0 gives 0
        // either way.
        int resource = mode == 0 ? 0 : (condition ? ifTrue : ifFalse);
        return resource;
    }
}
