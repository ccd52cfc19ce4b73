package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;

import androidx.lifecycle.ClassesInfoCacheAccess;

/** The lifecycle library's reflective callback-info cache (ClassesInfoCache), reached through its private members. */
public final class CallbackInfoCache {
    public static final CallbackInfoCache INSTANCE = new CallbackInfoCache();

    private final Object cache = ClassesInfoCacheAccess.instance();
    /** Per observer class: whether it has @OnLifecycleEvent methods. */
    public final HashMap hasLifecycleMethods = (HashMap) PrivateAccess.get(cache, "mHasLifecycleMethods");

    private CallbackInfoCache() {
    }

    /** Builds and caches the callback info of cls from its declared methods. */
    public Object createInfo(Class cls, Method[] declaredMethods) {
        return PrivateAccess.call(cache, "createInfo", cls, declaredMethods);
    }
}
