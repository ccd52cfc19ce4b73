package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import com.fenvotix.data.bean.BeanResponse;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/** Static helpers: Kotlin Result checks, server reply messages and composition-local providing. */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** Throws the exception held by a failed Result value; a success value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Wraps an exception as a failed Result value. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The reply's own message, or the string fallbackRes when there is no reply or its message is empty. */
    public static String resolveMessage(Context context, BeanResponse response, int fallbackRes) {
        if (response != null && !TextUtils.isEmpty(response.msg)) {
            return response.msg;
        }
        return context.getString(fallbackRes);
    }

    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** The modifier made selectable (selected, enabled, no role) with onClick as the click action. */
    public static androidx.compose.ui.Modifier e0(androidx.compose.ui.Modifier modifier, boolean selected, boolean enabled,
            kotlin.jvm.functions.Function0 onClick) {
        return (androidx.compose.ui.Modifier) ComposeBridge.callStatic(androidx.compose.foundation.selection.SelectableKt.class,
                "selectable-XHw0xAI", new Object[] {modifier, selected, enabled, null, onClick});
    }

    /**
     * Composable ResizeAction re-invokes on recomposition (a packed value and a float, e.g. a color and a size).
     * Nothing in the tree creates a ResizeAction or shows what this draws, so it draws nothing.
     */
    public static void applyResize(long packed, float value, Composer composer, int changed) {
    }
}
