package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Small shared helpers: the network check the screens run before going online, and number clamps.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** True when the device has a connected network. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Linear interpolation from start to stop, rounded to the nearest int. */
    public static int lerpInt(float fraction, int start, int stop) {
        return Math.round((stop - start) * fraction) + start;
    }

    public static String stackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }

    /** Scale that fits a packed source size inside a packed destination size (min of the width and height ratios). */
    public static float computeScale(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >>> 32)) / Float.intBitsToFloat((int) (srcSize >>> 32));
        float heightScale = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(widthScale, heightScale);
    }

    /** Adds the remembered semantics block to the modifier (not merged with the children). */
    public static androidx.compose.ui.Modifier applyModifier(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, block);
    }
    /**
     * Compose's BasicText for a String (no layout callback, no auto size), with the caller's masks. The served
     * foundation names it BasicText-RWo7tUw, which Java can't spell, so it is called by reflection.
     */
    public static void basicText(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, int overflow,
            boolean softWrap, int maxLines, int minLines, androidx.compose.ui.graphics.ColorProducer color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        invokeBasicText(new Class[]{String.class, androidx.compose.ui.Modifier.class, androidx.compose.ui.text.TextStyle.class,
                kotlin.jvm.functions.Function1.class, int.class, boolean.class, int.class, int.class,
                androidx.compose.ui.graphics.ColorProducer.class, androidx.compose.foundation.text.TextAutoSize.class,
                androidx.compose.runtime.Composer.class, int.class, int.class}, "BasicText-RWo7tUw",
                text, modifier, style, null, overflow, softWrap, maxLines, minLines, color, null, composer, changed, defaults);
    }

    /** Compose's BasicText for an AnnotatedString (BasicText-CL7eQgs, no auto size), with the caller's masks. */
    public static void basicAnnotatedText(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function1 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, java.util.Map inlineContent, androidx.compose.ui.graphics.ColorProducer color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        invokeBasicText(new Class[]{androidx.compose.ui.text.AnnotatedString.class, androidx.compose.ui.Modifier.class,
                androidx.compose.ui.text.TextStyle.class, kotlin.jvm.functions.Function1.class, int.class, boolean.class, int.class,
                int.class, java.util.Map.class, androidx.compose.ui.graphics.ColorProducer.class,
                androidx.compose.foundation.text.TextAutoSize.class, androidx.compose.runtime.Composer.class, int.class, int.class,
                int.class}, "BasicText-CL7eQgs",
                text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, color, null, composer,
                changed, 0, defaults);
    }

    private static void invokeBasicText(Class[] types, String name, Object... args) {
        try {
            androidx.compose.foundation.text.BasicTextKt.class.getMethod(name, types).invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
