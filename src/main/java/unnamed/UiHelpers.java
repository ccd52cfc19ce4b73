/*
 * Calls Compose library functions from plain Java, by reflection where their JVM names are mangled
 * and directly otherwise. It also turns a keyboard controller and a visibility state into a
 * FirstSecondPair. callStatic is the shared reflective path, used by selectionHandle and by
 * UiElements. Callers must lay out the argument arrays exactly as the JVM signature expects,
 * including the composer, changed and default masks. Exceptions thrown inside the called method
 * reach the caller as themselves.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Compose library calls made with an explicit composer from code built without the compose compiler. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** Calls the public static library method of that JVM name and parameter count (mangled names Java can't spell). */
    static void callStatic(String className, String methodName, int parameterCount, Object... args) {
        try {
            // getMethods lists only public methods. Overloads are told apart by parameter count
            // and, when the first argument is non-null, by its type.
            for (Method method : Class.forName(className).getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterCount() == parameterCount
                        && (args[0] == null || method.getParameterTypes()[0].isInstance(args[0]))) {
                    // The null receiver works because the target is static. Arguments must match
                    // the parameter list in order and count, with primitives boxed.
                    method.invoke(null, args);
                    return;
                }
            }
            // With no match, the call fails with NoSuchMethodError instead of being skipped.
            throw new NoSuchMethodError(className + "." + methodName);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper, so a RuntimeException or Error from the library is
            // rethrown as is and any other cause is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ClassNotFoundException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The foundation text selection handle (offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier). */
    public static void selectionHandle(Object offsetProvider, boolean isStartHandle, ResolvedTextDirection direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, Modifier modifier, Composer composer, int changed) {
        callStatic("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt", "SelectionHandle-wLIcFTc", 10,
                offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier,
                composer, changed, 0);
    }

    public static WindowInsets imeInsets(Composer composer) {
        return WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 6);
    }

    public static State rememberUpdated(boolean value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** The sheet's keyboard pair: the keyboard controller (hide/show) and the "keyboard is shown" state. */
    public static FirstSecondPair keyboardPair(final SoftwareKeyboardController controller, final State visible) {
        // With a null controller, the first half of the pair is null.
        Callback2 keyboard = controller == null ? null : new Callback2() {
            @Override
            public void show() {
                controller.show();
            }

            @Override
            public void hide() {
                controller.hide();
            }
        };
        return new FirstSecondPair(keyboard, new ValueSetter() {
            @Override
            public Object getValue() {
                // Reads the state on each call, so the value follows the keyboard; setValue
                // ignores writes.
                return visible.getValue();
            }

            @Override
            public void setValue(Object obj) {
            }
        });
    }
}
