/*
 * Coroutine exception handler that, only on Android API levels 26 and 27, passes an uncaught
 * coroutine exception to the thread's uncaught-exception pre-handler, which it finds by reflection
 * on Thread. The reflective Method is looked up at most once per successful cache write and kept
 * in a volatile field. The field starts as the handler itself, meaning not yet resolved;
 * afterwards it holds the Method, or null when the lookup failed. On every other API level, and
 * when no pre-handler is available, the exception is neither forwarded nor rethrown.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class AndroidExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Volatile so a lookup finished on one thread is visible to others; concurrent first calls may
     * each do the lookup, and the last write stays.
     */
    private volatile Object _preHandler;

    public AndroidExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContext cancellationHandler, Throwable th) {
        Method declaredMethod;
        Object objInvoke = null;
        // The exception is dropped here outside API 26–27; for example, SDK 28 returns at once.
        if (26 > Build.VERSION.SDK_INT || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        // The pre-handler lookup is cached; the field holds `this` until it has been resolved.
        Object obj = this._preHandler;
        if (obj != this) {
            declaredMethod = (Method) obj;
        } else {
            try {
                declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                // A method that exists but is not public static counts as absent, because it is
                // later invoked with a null receiver and no arguments.
                if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                    declaredMethod = null;
                }
            } catch (Throwable unused) {
                declaredMethod = null;
            }
            // Null is cached as well, so a failed lookup is not retried on later calls.
            this._preHandler = declaredMethod;
        }
        if (declaredMethod != null) {
            try {
                objInvoke = declaredMethod.invoke(null, new Object[0]);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // Checked reflection failures are rethrown as they are, without wrapping and
                // without a throws clause.
                throw AndroidExceptionHandler.<RuntimeException>sneaky(e);
            }
        }
        // Only a non-null result of the handler type is called; any other result means nothing
        // happens.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = objInvoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) objInvoke : null;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
        }
    }

    /**
     * The cast to the erased type parameter lets a checked Throwable be thrown from code that
     * doesn't declare it; the original exception object propagates unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
