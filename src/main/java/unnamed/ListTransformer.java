/*
 * Mapper that casts its input to a list and converts it with WorkSpec.mapList.
 */
package unnamed;

import java.util.List;

public final class ListTransformer implements Mapper {
   @Override
   public final Object apply(Object input) {
      return WorkSpec.mapList((List) input);
   }
}
