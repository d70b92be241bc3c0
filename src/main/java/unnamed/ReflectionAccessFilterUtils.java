/*
 * Helpers for Gson reflection access rules: one evaluates a list of filters, where the first
 * decisive answer wins, and the other is an AccessChecker chosen once when the class loads.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.ReflectionAccessFilter;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

public final class ReflectionAccessFilterUtils {

    public static ReflectionAccessFilter.FilterResult resolveFilterResult(Class cls, List list) {
        // Filters are consulted in list order, and the first result other than INDECISIVE is
        // returned. For example, answers of INDECISIVE then BLOCK_ALL return BLOCK_ALL, while an
        // empty list or one that is indecisive throughout returns ALLOW.
        for (ReflectionAccessFilter reflectionAccessFilter : (List<ReflectionAccessFilter>) list) {
            ReflectionAccessFilter.FilterResult filterResult = reflectionAccessFilter.a();
            if (filterResult != ReflectionAccessFilter.FilterResult.INDECISIVE) {
                return filterResult;
            }
        }
        return ReflectionAccessFilter.FilterResult.ALLOW;
    }

    public static abstract class AccessChecker {
        public static final AccessChecker instance;

        public abstract boolean canAccess(Object obj, AccessibleObject accessibleObject);

        static {
            // On Java 9 or later, when canAccess is found, checks go through reflection to
            // accessibleObject.canAccess(obj); otherwise every check answers true.
            AccessChecker checker = null;
            // AccessibleObject.canAccess only exists from Java 9 on
            Method canAccessMethod = JavaVersionInfo.majorVersion >= 9 ? lookupCanAccessMethod(AccessibleObject.class) : null;
            if (canAccessMethod != null) {
                checker = new AccessChecker() {
                    @Override
                    public boolean canAccess(Object obj, AccessibleObject accessibleObject) {
                        try {
                            return ((Boolean) canAccessMethod.invoke(accessibleObject, obj)).booleanValue();
                        } catch (Exception e) {
                            // Any failure of the reflective call, including an exception thrown
                            // inside canAccess itself, is rethrown as an unchecked
                            // RuntimeException.
                            throw new RuntimeException("Failed invoking canAccess", e);
                        }
                    }
                };
            }
            if (checker == null) {
                checker = new AccessChecker() {
                    @Override
                    public boolean canAccess(Object obj, AccessibleObject accessibleObject) {
                        return true;
                    }
                };
            }
            instance = checker;
        }

        private static Method lookupCanAccessMethod(Class<?> cls) {
            try {
                // Returns null when the method does not exist, which leads the static block to
                // install the checker that always answers true.
                return cls.getDeclaredMethod("canAccess", Object.class);
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }
    }
}
