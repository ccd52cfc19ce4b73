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

    /**
     * Expiry input to a four-digit MMYY string: a single leading month digit above 1, or a month
     * starting "1" followed by a digit above 2, gets a leading zero ("527" gives "0527").
     */
    public static String normalize(String input) {
        boolean pad = (!input.trim().isEmpty() && input.charAt(0) != '0' && input.charAt(0) != '1')
                || (input.length() > 1 && input.charAt(0) == '1' && Character.isDigit(input.charAt(1)) && input.charAt(1) > '2');
        return pad ? "0" + input : input;
    }

    /** Throws a NullPointerException when value is null. */
    public static void ensureNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
