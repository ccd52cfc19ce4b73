package unnamed;

import android.view.WindowManager;
import androidx.compose.animation.core.Easing;

/**
 * Shared helpers: window cutout modes and error throwing. An instance is the linear easing curve.
 */
public class SubjectFactory implements Easing {
    @Override
    public float transform(float fraction) {
        return fraction;
    }

    /** Sets how the window is laid out around a display cutout. */
    public static void setLayoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }

    public static void applyAttributes(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }

    public static void report(Throwable error) {
        throw new RuntimeException(error);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
