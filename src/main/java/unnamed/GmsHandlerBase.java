package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Base handler for client message dispatch on a given looper; the int tags which handler role is in use. */
public class GmsHandlerBase extends Handler {
    public final int kind;

    public GmsHandlerBase(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
