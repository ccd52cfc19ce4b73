package unnamed;

import io.reactivex.rxjava3.functions.Function;

/** Source of a single that turns an error into a value with mapper, as RxJava's onErrorReturn. */
public final class ErrorResumeSource {
    public final Object source;
    public final Function mapper;

    public ErrorResumeSource(Object source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
