// Stands in for datatransport-runtime's Logging (its library is served, but MultiTaskHandler's copy of the upload code also calls CctTransportBackend and JsonValueObjectEncoderContext, package-private there; the stand-ins are kept together): tag prefix and a formatted debug log.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static String tagFor(String name) {
        return "TRuntime." + name;
    }

    public static void logFormatted(Object arg, String name, String format) {
        String tag = tagFor(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
