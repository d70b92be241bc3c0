/*
 * Creates instances by reflectively invoking a stored method on a stored object, passing the
 * requested class. A class is allocated only when ConstructorChecks reports no problem for it;
 * otherwise an AssertionError carries the reported reason.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends InstanceAllocator {

    public final Method allocateMethod;
    public final Object unsafe;

    public ReflectiveUnsafeAllocator(Method method, Object obj) {
        this.allocateMethod = method;
        this.unsafe = obj;
    }

    @Override
    public final <T> T allocateInstance(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        String problem = ConstructorChecks.checkInstantiable(cls);
        if (problem == null) {
            return (T) this.allocateMethod.invoke(this.unsafe, cls);
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
    }
}
