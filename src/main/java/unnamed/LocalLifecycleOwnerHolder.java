/*
 * Publishes a LocalLifecycleOwner composition local, resolved once when the class loads. It
 * reflectively calls the Compose UI getter and reuses the returned local, unless the getter
 * carries kotlin.Deprecated or returns some other type. Otherwise it creates a static composition
 * local whose default comes from ActionRouterHelper(2).
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import androidx.lifecycle.LifecycleOwner;

public abstract class LocalLifecycleOwnerHolder {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalLifecycleOwner;

    // Reuses the UI module's composition local when it is available; otherwise provides a fallback.
    static {
        androidx.compose.runtime.ProvidableCompositionLocal developerResolved;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            classLoader.getClass();
            Method m = classLoader
                    .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner");
            boolean hasDevHook = false;
            // Any kotlin.Deprecated annotation on the getter sets hasDevHook, which skips invoking
            // the getter and leads to the fallback.
            for (Annotation annotation : m.getAnnotations()) {
                if (annotation instanceof kotlin.Deprecated) {
                    hasDevHook = true;
                    break;
                }
            }
            if (hasDevHook) {
                developerResolved = null;
            } else {
                // Called with a null receiver because the getter is static.
                Object bridged = m.invoke(null);
                if (bridged instanceof androidx.compose.runtime.ProvidableCompositionLocal) {
                    developerResolved = (androidx.compose.runtime.ProvidableCompositionLocal) bridged;
                } else {
                    developerResolved = null;
                }
            }
        } catch (Throwable t) {
            developerResolved = null;
        }
        if (developerResolved == null) {
            developerResolved = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(
                    new ActionRouterHelper(2));
        }
        LocalLifecycleOwner = developerResolved;
    }
}
