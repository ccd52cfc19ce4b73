package androidx.core.provider;

import android.content.Context;

import java.util.List;

/** Reaches the package-private font loading of FontRequestWorker. */
public final class FontRequestWorkerAccess {
    private FontRequestWorkerAccess() {
    }

    /** Loads the font synchronously; the result is a FontRequestWorker.TypefaceResult (read it with TypefaceResultAccess). */
    public static Object getFontSync(String cacheId, Context context, List<FontRequest> requests, int style) {
        return FontRequestWorker.getFontSync(cacheId, context, requests, style);
    }

    /** A failed TypefaceResult with the given reason code. */
    public static Object failed(int reason) {
        return new FontRequestWorker.TypefaceResult(reason);
    }
}
