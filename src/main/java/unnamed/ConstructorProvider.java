/*
 * Builds a new object on each get() call by invoking a stored no-argument constructor through
 * reflection, and turns reflection failures into unchecked errors.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ConstructorProvider implements Serializer<Object> {
    public final Constructor constructor;

    public ConstructorProvider(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override // unnamed.Serializer
    public final Object get() {
        Constructor constructor = this.constructor;
        try {
            // The empty argument array means the stored constructor must take no parameters.
            return constructor.newInstance(new Object[0]);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e2) {
            // The constructor's own exception becomes the cause, instead of the reflective wrapper
            // around it.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e2.getTargetException());
        } catch (IllegalAccessException e3) {
            // An access failure is reported as an AssertionError rather than a RuntimeException.
            throw new AssertionError(e3);
        }
    }
}
