// Stand-in for the maker's native-backed gt_lib logger, which no registry serves: writes to android.util.Log.
package com.jalbevel.gt_lib.android;

import android.util.Log;

public class GtLog {

    private static final String TAG = "GtLog";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
