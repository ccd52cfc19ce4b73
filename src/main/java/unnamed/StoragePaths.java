// The app's book storage folders (AppSession, FileCrashReportSender, the logout task): all under the app's external files folder, or its internal files folder when there is none.
package unnamed;

import android.content.Context;
import java.io.File;

public final class StoragePaths {
    public static final String ROOT = root();
    public static final String PUBLIC_DIR = ROOT + File.separator + "public";
    public static final String externalDir = ROOT;
    public static final String coverDir = ROOT + File.separator + "cover";
    public static final String privateBooksDir = ROOT + File.separator + "private";
    /** HTTP cache of the image loader's OkHttp client. */
    public static final String glideCacheDir = ROOT + File.separator + "glide";

    private StoragePaths() {
    }

    private static String root() {
        Context context = AppGlobals.context;
        if (context == null) {
            return "";
        }
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
