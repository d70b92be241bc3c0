/*
 * Returns the first type argument of a direct, parameterized subclass. For example, new
 * TypeCapture<List<String>>() {} yields List<String>; an unparameterized superclass fails the
 * argument check.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypeCapture<T> {
    public final Type getCapturedType() {
        Type type = this.getClass().getGenericSuperclass();
        Injection.checkArgumentWithFormat("%s isn't parameterized", type, type instanceof ParameterizedType);
        return ((ParameterizedType)type).getActualTypeArguments()[0];
    }
}
