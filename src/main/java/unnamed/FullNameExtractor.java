/*
 * Function that takes a Jackson AnnotatedMethod, passed in as an Object, and returns its full name
 * from getFullName.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.function.Function;

public final class FullNameExtractor implements Function {
  public FullNameExtractor() {
  }

  @Override
  public final Object apply(Object obj) {
    return ((AnnotatedMethod) obj).getFullName();
  }
}
