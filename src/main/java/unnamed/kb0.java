/*
 * Adapter contract that turns a Call2 into a value of type T and reports its response type. A
 * nested factory's get returns an adapter for a given type, its annotations and a RequestConfig.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface kb0<R, T> {
  T adapt(Call2<R> call);
  Type responseType();

  abstract class a_2 {
    /**
     * Both static helpers only delegate to xob, passing their arguments through unchanged.
     */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
      return xob.d(index, type);
    }

    public static Class<?> getRawType(Type type) {
      return xob.e(type);
    }

    public abstract kb0<?, ?> get(Type type,
                                                      Annotation[] annotations,
                                                      RequestConfig retrofit);
  }
}
