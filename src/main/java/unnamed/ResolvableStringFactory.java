/*
 * Builds Stripe ResolvableString values either from literal text or from a string resource id with
 * format arguments. Every id-based method ends in the three-argument library call with an empty
 * list.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.core.strings.ResolvableStringUtilsKt;

/** Stripe ResolvableString builders (com.stripe.android.core.strings). */
public final class ResolvableStringFactory {
    private ResolvableStringFactory() {
    }

    /** The throwable's message as a resolvable string (empty when it has none). */
    public static ResolvableString fromThrowable(Throwable error) {
        String message = error.getLocalizedMessage();
        return ResolvableStringUtilsKt.resolvableString(message == null ? "" : message, new Object[0]);
    }

    public static ResolvableString resolvableString(Object[] args, int id) {
        // The library call takes the id first, so the parameters are swapped here, and the third
        // argument is always an empty list.
        return ResolvableStringUtilsKt.resolvableString(id, args, kotlin.collections.CollectionsKt.emptyList());
    }

    public static ResolvableString resolvableString(int id) {
        return resolvableString(new Object[0], id);
    }

    /**
     * resolvable and identifierString give the same result as resolvableString(args, id).
     */
    public static ResolvableString resolvable(Object[] args, int id) {
        return resolvableString(args, id);
    }

    public static ResolvableString identifierString(Object[] args, int id) {
        return resolvableString(args, id);
    }

    public static ResolvableString staticString(String value) {
        return ResolvableStringUtilsKt.resolvableString(value, new Object[0]);
    }
}
