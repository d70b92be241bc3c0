/*
 * Invokes a stored reflective Method on a fixed target, passing the requested Class as the single
 * argument once BaseRequest2 has validated it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker2 extends BaseRequest2 {
    public final Method method;
    public final Object target;

    public MethodInvoker2(Method method2, Object obj) {
        super(0);
        this.method = method2;
        this.target = obj;
    }

    @Override // unnamed.BaseRequest2
    public final <T> T invokeFor(Class<T> cls) throws IllegalAccessException, InvocationTargetException {
        // Validation runs first, so if it throws, the method is never invoked.
        BaseRequest2.validateClass(cls);
        return (T) this.method.invoke(this.target, cls);
    }
}
