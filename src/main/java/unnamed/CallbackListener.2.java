package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackListener extends cq4 implements za2 {
    public Function1 handler;

    @Override
    public final void J() {
    }

    @Override
    public final void a0(pz3 event) {
        // handler must be set before the first event arrives, and it runs before event.a() is
        // called.
        this.handler.invoke(event);
        event.a();
    }
}
