package unnamed;

import android.content.Context;

import java.io.File;

/** File and cache-flag helpers for downloaded books. */
public final class BookFileUtils {
    private BookFileUtils() {
    }

    /** Stores flag's value in the "default" preferences under the flag's name. */
    public static void setFlag(CacheFlag flag, boolean value) {
        AppContext.instance().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putBoolean(flag.name(), value).apply();
    }

    /** Deletes the book file at path; a null or missing path is ignored. */
    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
