/*
 * Holds the Application passed to initialize and derives the app context and the folder paths
 * under the external files directory enlighten from it. initialize must run before any getter, or
 * the getters throw NullPointerException.
 */
package tw.org.ralvomex.app.androidebook;

import android.app.Application;
import android.content.Context;

public class MyUtils {

    private static Application sApplication;

    public static Context getContext() {
        return sApplication.getApplicationContext();
    }

    public static String getFolder() {
        return sApplication.getApplicationContext().getExternalFilesDir("enlighten").getAbsolutePath();
    }

    public static String getImgFolder() {
        // Only builds the path string; the img folder is not created here.
        return sApplication.getApplicationContext().getExternalFilesDir("enlighten").getAbsolutePath() + "/img";
    }

    public static String getCacheFolder() {
        return sApplication.getApplicationContext().getExternalFilesDir("enlighten").getAbsolutePath() + "/cache";
    }

    public static void initialize(Application app) {
        sApplication = app;
    }

}
