/*
 * Holds the suspended state of PageCacheRepository.load and resumes that call with the delivered
 * result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeRetryContinuation extends ContinuationImpl {
    public final PageCacheRepository owner;
    public String key;
    public Object result;
    public int label;

    public ResumeRetryContinuation(PageCacheRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption, so load continues from the saved state rather
        // than starting over.
        this.label |= Integer.MIN_VALUE;
        // The saved key and label travel in this object; the other arguments are passed as null
        // and 0.
        Object outcome = PageCacheRepository.load(this.owner, null, 0, 0, this);
        // A suspended marker is passed through unchanged. Any other outcome is wrapped in
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ComposeBridge.boxResult(outcome);
    }
}
