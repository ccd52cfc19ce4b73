package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

/**
 * The material Surface (modifier, shape, color, contentColor, border, elevation, content). Its JVM
 * name is mangled (Surface-F-jzlyU), so Java reaches it through reflection.
 */
public final class VisibilityController {
    private static Method surface;

    private VisibilityController() {
    }

    public static void render(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation, Function2 content, Composer composer, int changed, int defaults) {
        try {
            if (surface == null) {
                surface = SurfaceKt.class.getMethod("Surface-F-jzlyU", Modifier.class, Shape.class, long.class, long.class, BorderStroke.class, float.class, Function2.class, Composer.class, int.class, int.class);
            }
            surface.invoke(null, modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
