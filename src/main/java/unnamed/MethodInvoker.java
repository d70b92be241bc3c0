/*
 * Uses reflection to call a public method, chosen by name, parameter types and an optional return
 * type, on any object passed in. resolveMethod looks the method up on the object's runtime class
 * through findMethod, which climbs past non-public classes. Each invoke variant then calls that
 * method and turns reflective failures into unchecked exceptions. The lookup runs again on every
 * call, since nothing is cached.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker<T> {
  public final String methodName;
  public final Class<?> returnType;
  public final Class[] parameterTypes;

  public MethodInvoker(Class<?> returnType, String methodName, Class... parameterTypes) {
    this.returnType = returnType;
    this.methodName = methodName;
    this.parameterTypes = parameterTypes;
  }

  /**
   * Exceptions from the target come out unwrapped. A RuntimeException is rethrown as it is, and
   * anything else, Errors included, becomes an AssertionError with the original as its cause.
   */
  public Object invokeUnwrapped(T parent, Object... parameters) {
    try {
      return this.invoke(parent, parameters);
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof RuntimeException) {
        throw (RuntimeException) targetException;
      } else {
        AssertionError error = new AssertionError("Unexpected exception");
        error.initCause(targetException);
        throw error;
      }
    }
  }

  /**
   * Unlike invoke, a missing or inaccessible method makes this a no-op, and any return value is
   * dropped.
   */
  public void invokeVoid(Object parent, Object... parameters) {
    try {
      Method target = this.resolveMethod(parent.getClass());
      if (target == null) {
        return;
      }

      try {
        target.invoke(parent, parameters);
      } catch (IllegalAccessException e) {
        // An inaccessible method is silently skipped
        return;
      }
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof RuntimeException) {
        throw (RuntimeException) targetException;
      }

      AssertionError error = new AssertionError("Unexpected exception");
      error.initCause(targetException);
      throw error;
    }
  }

  /**
   * A null parent fails with NullPointerException at getClass. A method that cannot be resolved,
   * or whose return type does not match, raises AssertionError rather than returning null.
   */
  public Object invoke(T parent, Object... parameters) throws InvocationTargetException {
    Method target = this.resolveMethod(parent.getClass());
    if (target == null) {
      throw new AssertionError(
          "Method " + methodName + " not supported for object " + parent);
    } else {
      try {
        return target.invoke(parent, parameters);
      } catch (IllegalAccessException e) {
        AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + target);
        assertionError.initCause(e);
        throw assertionError;
      }
    }
  }

  public Method resolveMethod(Class<?> c) {
    if (methodName == null) {
      return null;
    } else {
      Method method = findMethod(c, methodName, parameterTypes);
      // A null returnType accepts any method. Otherwise the return type must be returnType or a
      // subtype: with CharSequence.class, a method returning String passes.
      if (method != null && returnType != null && !returnType.isAssignableFrom(method.getReturnType())) {
        method = null;
      }

      return method;
    }
  }

  /**
   * The climb ends when the superclass of Object, which is null, is reached. null then means no
   * public class on the chain exposes a public method with exactly these parameter types.
   */
  public static Method findMethod(Class<?> c, String methodName, Class[] parameterTypes) {
    if (c == null) {
      return null;
    } else {
      Method method;
      try {
        // Non-public classes are skipped in favour of their public superclass
        if ((c.getModifiers() & 1) == 0) {
          return findMethod(c.getSuperclass(), methodName, parameterTypes);
        }

        method = c.getMethod(methodName, parameterTypes);
      } catch (NoSuchMethodException e) {
        return null;
      }

      return (method.getModifiers() & 1) == 0 ? null : method;
    }
  }
}
