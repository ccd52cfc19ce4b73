package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/** Picks the source a failed single resumes with. */
public final class ResumeFunction implements Function {
    /** Resumes with a source that fails with the same error, so the failure reaches downstream unchanged. */
    public static final ResumeFunction FALLBACK = new ResumeFunction();

    @Override
    public Object apply(Object error) {
        return Single.error((Throwable) error);
    }
}
