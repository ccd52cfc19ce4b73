/*
 * Completion handler attached to one Deferred of a CompletionGroup; together these handlers resume
 * one shared CancellableContinuation when the group finishes. A failure resumes it with that
 * exception and, for the handler that wins the resume, disposes the group's handlers through the
 * disposer held in _disposer$volatile. A normal completion decrements the group's pending counter,
 * and the handler that takes it to zero collects every result in array order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeOnCompletion extends JobNode {
    public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER = AtomicReferenceFieldUpdater.newUpdater(DisposeOnCompletion.class, Object.class, "_disposer$volatile");
    public final CancellableContinuation continuation;
    public DisposableHandle handle;
    public final CompletionGroup group;
    private volatile Object _disposer$volatile;

    public DisposeOnCompletion(CompletionGroup deferredList, CancellableContinuation cancellableContinuationImpl) {
        this.group = deferredList;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final boolean getOnCancelling() {
        // Returning false makes the handler run at final completion rather than when cancelling
        // starts.
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        CancellableContinuation cancellableContinuationImpl = this.continuation;
        if (cause != null) {
            Object token = cancellableContinuationImpl.tryResumeWithException(cause);
            // tryResumeWithException returns null when the continuation was already resumed or
            // cancelled, so only one failing handler completes the resume and disposes the rest.
            if (token != null) {
                cancellableContinuationImpl.completeResume(token);
                CompletionGroup.Disposer disposer = (CompletionGroup.Disposer) DISPOSER_UPDATER.get(this);
                // The disposer may not be set yet, and then nothing is disposed here.
                if (disposer != null) {
                    disposer.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = CompletionGroup.pendingUpdater;
        CompletionGroup group = this.group;
        // The last completed deferred resumes the waiter with every result
        if (atomicIntegerFieldUpdater.decrementAndGet(group) == 0) {
            Deferred[] deferreds = group.deferreds;
            ArrayList arrayList = new ArrayList<>(deferreds.length);
            for (Deferred deferred : deferreds) {
                arrayList.add(deferred.getCompleted());
            }
            cancellableContinuationImpl.resumeWith(arrayList);
        }
    }
}
