/*
 * Throws a FailureResult's exception as it is, unchecked; any other value goes to Kotlin's
 * ResultKt.throwOnFailure.
 */
package unnamed;

/**
 * Rethrows the exception of a failed outcome.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object value) {
        if (value instanceof FailureResult) {
            sneaky(((FailureResult) value).getException());
        }
        kotlin.ResultKt.throwOnFailure(value);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneaky(Throwable e) throws E {
        // The unchecked cast to E lets a checked exception escape without a throws clause.
        throw (E) e;
    }
}
