package unnamed;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.content.ContextCompat;

// Static helpers: Compose changed-flag updates, color packing/conversion, permission checks and log level.
public final class BookUtils {
    public static int logLevel = 0;
    public static int mode = 0;

    private BookUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static long toColor(int argb) {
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
}
