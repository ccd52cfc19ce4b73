package unnamed;

import android.content.Context;

/** Context-bound helper the Link theme provides to its content (kind 30); it only holds the context. */
public final class ContextHelper {
    public final Context context;
    private final int kind;

    public ContextHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
