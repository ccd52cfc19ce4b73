package unnamed;

/** The abstract batched log request of the datatransport upload (stand-in base under stubs/), which BatchedLogRequest fills. */
public abstract class AbstractBatchedLogRequest extends com.google.android.datatransport.cct.internal.BatchedLogRequest {
}
