/*
 * Decides for each lifecycle observer class whether events reach it through generated adapter
 * constructors (kind 2) or through reflection on its annotated methods (kind 1). It caches the
 * kind in kindCache and the constructor lists in adaptersCache. resolveAdapterKind first looks for
 * a generated class derived from the class name. Next it checks for @OnLifecycleEvent methods.
 * Last it merges the adapter lists of any LifecycleObserver superclass and interfaces, resolving
 * those recursively first. invokeAdapterConstructor then builds an adapter from one of the cached
 * constructors. Both caches are plain HashMaps used without locking.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import androidx.compose.material.ModalBottomSheetState;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class LifecycleAdapterResolver {
    public static final HashMap adaptersCache = new HashMap();
    public static final HashMap kindCache = new HashMap();

    /**
     * Wraps the three checked reflection exceptions in RuntimeException, so callers handle only
     * unchecked failures.
     */
    public static GeneratedAdapter invokeAdapterConstructor(Constructor constructor, LifecycleObserver eventArgs) {
        try {
            return (GeneratedAdapter) constructor.newInstance(eventArgs);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the cached kind when there is one. Otherwise it returns 1 or 2 and caches that
     * result, or returns 0 without caching when a generated class exists but has no constructor
     * taking this class.
     */
    public static int resolveAdapterKind(Class cls) {
        Integer num = (Integer) kindCache.get(cls);
        if (num != null) {
            return num.intValue();
        }
        int kind = 1;
        // Anonymous and local classes have no canonical name, so they skip the search entirely and
        // resolve to 1.
        if (cls.getCanonicalName() != null) {
            AccessibleObject constructor;
            try {
                Package packageR = cls.getPackage();
                String canonicalName = cls.getCanonicalName();
                String name = packageR != null ? packageR.getName() : "";
                name.getClass();
                // Strips the package prefix and joins nested names with underscores. For example,
                // app.ui.Outer.Inner in package app.ui gives app.ui.Outer_Inner_LifecycleAdapter.
                String substring = name.length() == 0 ? canonicalName : canonicalName.substring(name.length() + 1);
                substring.getClass();
                String concat = StringUtils.replace(substring, ".", "_").concat("_LifecycleAdapter");
                String str = name + "." + concat;
                // In the default package the adapter name carries no package prefix or dot.
                if (name.length() == 0) {
                    str = concat;
                }
                // The adapter must declare a constructor whose single parameter is exactly this
                // observer class. It is made accessible so that private constructors can be used.
                Constructor declaredConstructor = Class.forName(str).getDeclaredConstructor(cls);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
                constructor = declaredConstructor;
            } catch (ClassNotFoundException e) {
                // no generated adapter for this class
                constructor = null;
            } catch (NoSuchMethodException e) {
                // The failure is reported and 0 is returned, and nothing is written to kindCache.
                SubjectFactory.report(e);
                return 0;
            }
            HashMap hashMap = adaptersCache;
            if (constructor != null) {
                // A generated adapter alone is enough, so the class maps to a one-constructor list
                // and gets kind 2.
                hashMap.put(cls, java.util.Collections.singletonList(constructor));
                kind = 2;
            } else {
                CallbackInfoCache cache = CallbackInfoCache.INSTANCE;
                HashMap hasLifecycleMethods = cache.hasLifecycleMethods;
                Boolean bool = (Boolean) hasLifecycleMethods.get(cls);
                boolean hasAnnotatedMethods;
                // When the class has not been recorded yet, its declared methods are scanned once.
                // On the first annotated method, all methods go to createInfo and the scan stops.
                // If none is annotated, FALSE is stored.
                if (bool == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        // Rethrows a NoClassDefFoundError from reading the methods as
                        // IllegalArgumentException, with the cause attached.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    hasAnnotatedMethods = false;
                    for (Method method : declaredMethods) {
                        if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                            cache.createInfo(cls, declaredMethods);
                            hasAnnotatedMethods = true;
                            break;
                        }
                    }
                    if (!hasAnnotatedMethods) {
                        hasLifecycleMethods.put(cls, Boolean.FALSE);
                    }
                } else {
                    hasAnnotatedMethods = bool.booleanValue();
                }
                // With no annotated handlers, merges the adapter lists ModalBottomSheetState the superclass and every
                // lifecycle interface. If any ModalBottomSheetState them resolves to 1, this class resolves to 1 as
                // well.
                if (!hasAnnotatedMethods) {
                    // Stays null unless a LifecycleObserver superclass or interface contributes a
                    // list. Classes that have annotated methods skip this block and keep kind 1.
                    List list = null;
                    Class superclass = cls.getSuperclass();
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        superclass.getClass();
                        if (resolveAdapterKind(superclass) == 1) {
                            kindCache.put(cls, kind);
                            return kind;
                        }
                        Object superAdapters = hashMap.get(superclass);
                        superAdapters.getClass();
                        // Copies the superclass list so that the addAll calls below do not change
                        // the superclass's cached entry.
                        list = new ArrayList((Collection) superAdapters);
                    }
                    for (Class interfaceClass : cls.getInterfaces()) {
                        if (interfaceClass != null && LifecycleObserver.class.isAssignableFrom(interfaceClass)) {
                            interfaceClass.getClass();
                            if (resolveAdapterKind(interfaceClass) == 1) {
                                kindCache.put(cls, kind);
                                return kind;
                            }
                            if (list == null) {
                                list = new ArrayList();
                            }
                            Object interfaceAdapters = hashMap.get(interfaceClass);
                            interfaceAdapters.getClass();
                            list.addAll((Collection) interfaceAdapters);
                        }
                    }
                    // A class with no generated adapter, no annotated methods and no observer
                    // parents keeps kind 1.
                    if (list != null) {
                        hashMap.put(cls, list);
                        kind = 2;
                    }
                }
            }
        }
        // The result is cached under the class so later calls return it at the top of the method.
        kindCache.put(cls, kind);
        return kind;
    }
}
