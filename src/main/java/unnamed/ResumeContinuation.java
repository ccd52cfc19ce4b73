/*
 * Holds the saved locals and resume label of a suspended PageCacheRepository.loadPage call.
 * invokeSuspend stores the result and sets the sign bit of label to mark a resumption, then
 * re-enters loadPage with null arguments and this continuation, so the call continues from its
 * saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public String L$0;
    public CachedPage L$1;
    public PageSource L$2;
    public int I$0;
    public int label;
    public final PageCacheRepository owner;
    public Object result;

    public ResumeContinuation(PageCacheRepository pageCacheRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = pageCacheRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PageCacheRepository.loadPage(this.owner, null, null, this);
    }
}
