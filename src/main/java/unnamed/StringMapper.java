/*
 * Function that only casts its input to String and returns a new wrapper of the fixed value it was
 * built with.
 */
package unnamed;

import java.util.function.Function;

public final class StringMapper implements Function {
   public final String value;

   public StringMapper(String value) {
      this.value = value;
   }

   @Override
   public final Object apply(Object input) {
      String text = (String) input;
      return new ValueWrapper(this.value);
   }
}
