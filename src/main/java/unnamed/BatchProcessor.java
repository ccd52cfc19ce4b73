package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchProcessor {
    public final WorkBuffer buffer;
    public final int batchSize;
    public final CoroutineContext context;
    public final CharSequenceFilter sink;
    public final ItemTransform transform;

    /**
     * Bit 1 of defaults replaces context and bit 0x10 replaces transform; other bits are ignored.
     */
    public BatchProcessor(CoroutineContext context, ItemTransform transform, int defaults) {
        // Set bits in defaults mark parameters that take their default value.
        if ((defaults & 1) != 0) {
            TaskDispatcher dispatcher = DispatcherRegistry.DEFAULT;
            context = ContextRegistry.DEFAULT;
        }
        CharSequenceFilter sink = CharSequenceFilter.DEFAULT;
        WorkBuffer buffer = new WorkBuffer(0);
        if ((defaults & 0x10) != 0) {
            transform = CardBrandParser.DEFAULT;
        }
        // Null checks: a null context or transform throws NullPointerException here instead of
        // later.
        context.getClass();
        transform.getClass();
        this.context = context;
        this.sink = sink;
        this.buffer = buffer;
        // Fixed at 3 and passed to every BatchJob this instance creates.
        this.batchSize = 3;
        this.transform = transform;
    }

    public final Object process(Payload payload, ContinuationImpl continuation) {
        Iterable items = payload.getItems();
        DispatchAction action = new DispatchAction(16, this, payload);
        BatchJob job = new BatchJob(action, items, batchSize, this, null);
        return CoroutineLauncher.runWithContext(this.context, job, continuation);
    }
}
