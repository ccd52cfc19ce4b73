package androidx.core.provider;

import android.graphics.Typeface;

/** Reads the package-private FontRequestWorker.TypefaceResult. */
public final class TypefaceResultAccess {
    private TypefaceResultAccess() {
    }

    public static Typeface typeface(Object result) {
        return ((FontRequestWorker.TypefaceResult) result).mTypeface;
    }

    /** 0 when a typeface was loaded, else the failure reason. */
    public static int result(Object result) {
        return ((FontRequestWorker.TypefaceResult) result).mResult;
    }
}
