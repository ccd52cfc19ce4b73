package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes ResultProvider with itself after storing the result.
 */
public final class ResultContinuation extends ContinuationImpl {

    public final ResultProvider source;

    public Object result;

    public int resultFlags;

    public ResultContinuation(ResultProvider continueValues, ContinuationImpl completion) {
        super(completion);
        this.source = continueValues;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed before handing it back to resume.
        this.resultFlags |= Integer.MIN_VALUE;
        return ResultProvider.resume(this.source, this);
    }
}
