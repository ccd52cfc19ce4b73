package unnamed;

import android.util.LongSparseArray;

/** Applies virtual-view translation responses; nothing in the tree translates views, so it does nothing. */
public final class ViewTranslationHelper {
    private ViewTranslationHelper() {
    }

    public static void applyResponses(TranslationHolder holder, LongSparseArray responses) {
    }
}
