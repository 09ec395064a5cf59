/*
 * Classifies observer classes by reflection and caches the result for each class.
 * resolveObserverKind first looks for an adapter class named after the observer, then for methods
 * annotated with OnLifecycleEvent, and finally merges the results of observer superclasses and
 * interfaces, calling itself on each. Both caches are static HashMaps that all callers share, and
 * the shown code uses no locking around them.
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

public abstract class ObserverInfoRegistry {

    /**
     * Maps a class to its resolved kind. Results 1 and 2 are stored; a result of 0 is not.
     */
    public static final HashMap adapterCache = new HashMap();
    /**
     * Maps a class to its adapter call record, or to the merged list of its supertypes' records.
     * Entries are added only on the paths that return kind 2.
     */
    public static final HashMap adapterInfoCache = new HashMap();

    /**
     * Reflective failures are rethrown wrapped in a RuntimeException.
     */
    public static void instantiateAdapter(Constructor constructor, LifecycleObserver resultCheck) {
        try {
            // an instantiated adapter is always rejected
            constructor.newInstance(resultCheck).getClass();
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns 2 when klass has a named adapter class with a constructor taking klass, or when it
     * inherits kind-2 observer supertypes. Returns 0 when the adapter class exists but lacks that
     * constructor, and 1 in all other cases, including classes with no canonical name and classes
     * with annotated methods.
     */
    public static int resolveObserverKind(Class klass) {
        Integer cached = (Integer) adapterCache.get(klass);
        if (cached != null) {
            return cached.intValue();
        }
        int kind = 1;
        if (klass.getCanonicalName() != null) {
            String pkgName = "";
            AccessibleObject tclass;
            try {
                Package pkg = klass.getPackage();
                String fullName = klass.getCanonicalName();
                if (pkg != null) {
                    pkgName = pkg.getName();
                }
                // Strips the package prefix and its dot; an empty package name leaves the
                // canonical name whole.
                if (pkgName.length() != 0) {
                    pkgName.getClass();
                    fullName = fullName.substring(pkgName.length() + 1);
                }
                fullName.getClass();
                // For example, canonical name p.Outer.Inner in package p becomes Outer.Inner, then
                // Outer_Inner_LifecycleAdapter, which is loaded as p.Outer_Inner_LifecycleAdapter.
                String adapterName = StringUtils.replace(fullName, ".", "_").concat("_LifecycleAdapter");
                tclass = Class.forName(pkgName.length() != 0 ? pkgName + "." + adapterName : adapterName).getDeclaredConstructor(klass);
                if (!tclass.isAccessible()) {
                    tclass.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                tclass = null;
            } catch (NoSuchMethodException e) {
                Logger2.logError(e);
                return 0;
            }

            if (tclass != null) {
                adapterInfoCache.put(klass, LifecycleCallRecord.of(tclass));
                kind = 2;
            } else {
                ObserverClassCache relative = ObserverClassCache.INSTANCE;
                HashMap hashMap = relative.annotatedCache;
                Boolean bool = (Boolean) hashMap.get(klass);
                boolean hasAnnotation;
                // Scans the declared methods only until the first OnLifecycleEvent annotation.
                // Only a negative result is stored here; a positive one is passed to
                // recordMethods.
                if (bool == null) {
                    Method[] methods;
                    try {
                        methods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e);
                    }

                    int length = methods.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            hashMap.put(klass, false);
                            hasAnnotation = false;
                            break;
                        } else if (((OnLifecycleEvent) methods[i].getAnnotation(OnLifecycleEvent.class)) != null) {
                            relative.recordMethods(klass, methods);
                            hasAnnotation = true;
                            break;
                        } else {
                            i++;
                        }
                    }
                } else {
                    hasAnnotation = bool;
                }

                // Without annotated methods, kind 2 can come only from supertypes. Any observer
                // supertype that resolves to 1 makes klass 1 at once; otherwise the supertypes'
                // cached records are joined.
                if (!hasAnnotation) {
                    List infos = null;
                    Class superclass = klass.getSuperclass();
                    boolean isLifecycleObserver = false;
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        isLifecycleObserver = true;
                    }
                    if (isLifecycleObserver) {
                        superclass.getClass();
                        if (resolveObserverKind(superclass) == 1) {
                            adapterCache.put(klass, 1);
                            return 1;
                        }
                        // The superclass resolved to something other than 1, so its records are
                        // expected in adapterInfoCache. They are copied so that adding interface
                        // records does not change the superclass's list.
                        Object temp = adapterInfoCache.get(superclass);
                        temp.getClass();
                        infos = new ArrayList(((Collection) temp));
                    }

                    for (Class iface : klass.getInterfaces()) {
                        boolean isLifecycleObserver2 = false;
                        if (iface != null && LifecycleObserver.class.isAssignableFrom(iface)) {
                            isLifecycleObserver2 = true;
                        }
                        if (isLifecycleObserver2) {
                            iface.getClass();
                            if (resolveObserverKind(iface) == 1) {
                                adapterCache.put(klass, 1);
                                return 1;
                            }
                            if (infos == null) {
                                infos = new ArrayList();
                            }
                            Object temp2 = adapterInfoCache.get(iface);
                            temp2.getClass();
                            infos.addAll((Collection) temp2);
                        }
                    }
                    // infos stays null when no supertype is an observer, so kind stays 1.
                    if (infos != null) {
                        adapterInfoCache.put(klass, infos);
                        kind = 2;
                    }
                }
            }
        }

        adapterCache.put(klass, kind);
        return kind;
    }
}
