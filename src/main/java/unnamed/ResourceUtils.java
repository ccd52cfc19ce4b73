package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.core.strings.ResolvableStringUtilsKt;
import kotlin.collections.CollectionsKt;

/** Builds a resolvable string for a string resource with format arguments. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static ResolvableString resolvableString(Object[] args, int resId) {
        return ResolvableStringUtilsKt.resolvableString(resId, args, CollectionsKt.emptyList());
    }
}
