package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Makes event streams; mask bits 1/2/4 take the defaults (no extra buffer, suspend on overflow). */
public final class SharedFlowFactory {
    private SharedFlowFactory() {
    }

    public static SharedEventFlow create(int replay, int mask, Object unused) {
        return new SharedEventFlow(SharedFlowKt.MutableSharedFlow((mask & 1) != 0 ? 0 : replay, 0, BufferOverflow.SUSPEND));
    }
}
