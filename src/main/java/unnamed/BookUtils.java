package unnamed;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.content.ContextCompat;

// Static helpers: Compose changed-flag updates, color packing/conversion, permission checks and log level.
public final class BookUtils {
    public static int logLevel = 0;
    public static int mode = 0;
    /** Dependency of the activity scope (DispatchHandler kind 25); provides nothing of its own. */
    public static final CompositeCallback defaultFactory = () -> null;

    private BookUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static long toColor(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Packed color for an ARGB value given as a long (only its low 32 bits are read). */
    public static long toColor(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    public static int toArgb(long color) {
        return android.graphics.Color.toArgb(color);
    }

    public static float luminance(long color) {
        return android.graphics.Color.luminance(color);
    }

    public static long packColor(float x, float y, float z, float alpha, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
        return androidx.compose.ui.graphics.ColorKt.Color(x, y, z, alpha, colorSpace);
    }

    // Draws color over background, in the background's color space.
    public static long compositeOver(long color, long background) {
        android.graphics.ColorSpace space = android.graphics.Color.colorSpace(background);
        long fg = android.graphics.Color.convert(color, space);
        float fgA = android.graphics.Color.alpha(fg);
        float bgA = android.graphics.Color.alpha(background);
        float a = fgA + bgA * (1f - fgA);
        float r = a == 0f ? 0f : (android.graphics.Color.red(fg) * fgA + android.graphics.Color.red(background) * bgA * (1f - fgA)) / a;
        float g = a == 0f ? 0f : (android.graphics.Color.green(fg) * fgA + android.graphics.Color.green(background) * bgA * (1f - fgA)) / a;
        float b = a == 0f ? 0f : (android.graphics.Color.blue(fg) * fgA + android.graphics.Color.blue(background) * bgA * (1f - fgA)) / a;
        return android.graphics.Color.pack(r, g, b, a, space);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** The local shelf row of a book and whether its file is on the device (first: true only then). */
    public static android.util.Pair<Boolean, com.fenvotix.data.domain.BeanShelfBook> findLocalBook(int bookId) {
        com.fenvotix.data.domain.BeanShelfBook shelfBook = AppUtils.getOrm().queryById(bookId, com.fenvotix.data.domain.BeanShelfBook.class);
        boolean found = shelfBook != null && shelfBook.uri != null && !shelfBook.uri.isEmpty() && new java.io.File(shelfBook.uri).exists();
        return new android.util.Pair<>(found, shelfBook);
    }

    public static boolean existsLocally(int bookId) {
        return findLocalBook(bookId).first;
    }

    /** A book of the mall/paid/category caches by id: (found, book). */
    public static android.util.Pair<Boolean, com.fenvotix.data.bean.BeanBook> lookupShelf(int bookId) {
        for (java.util.List list : new java.util.List[]{BookCacheManager.mallBooks, BookCacheManager.paidBooks, BookCacheManager.cachedBooks, BookCacheManager.freeBooks}) {
            if (list == null) continue;
            for (Object o : new java.util.ArrayList(list)) {
                if (o instanceof com.fenvotix.data.bean.BeanBook && ((com.fenvotix.data.bean.BeanBook) o).id == bookId) {
                    return new android.util.Pair<>(true, (com.fenvotix.data.bean.BeanBook) o);
                }
            }
        }
        return new android.util.Pair<>(false, null);
    }

    /** Saves the book as a local shelf row and queues its file download (listener may be null). */
    public static void addLocalBook(com.fenvotix.data.bean.BeanBook book, TransactionBase listener) {
        com.fenvotix.data.domain.BeanShelfBook shelfBook = new com.fenvotix.data.domain.BeanShelfBook();
        try {
            for (java.lang.reflect.Field field : com.fenvotix.data.bean.BeanBook.class.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(shelfBook, field.get(book));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        AppUtils.getOrm().save(new com.fenvotix.data.domain.BizBookShelfPrivate(shelfBook));
        BookShelfSyncManager.getInstance().enqueueDownload(shelfBook, listener);
    }

    /**
     * As the detail page does: a book whose file is already on the device, or still coming down,
     * keeps its shelf row.
     */
    public static void applyBook(com.fenvotix.data.bean.BeanBook book, TransactionBase listener) {
        if (!isActive(book.id) && !existsLocally(book.id)) addLocalBook(book, listener);
    }

    /** Whether the book is being downloaded now (BookShelfSyncManager's active tasks). */
    public static boolean isActive(int bookId) {
        return BookShelfSyncManager.getInstance().activeTasks.containsKey(bookId);
    }
}
