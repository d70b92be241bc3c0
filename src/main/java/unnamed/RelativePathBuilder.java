/*
 * Builds a one-element list holding a dot, an optional prefix and the name. prefix is always null
 * here, so the prefix part is empty; for example, the name "speed" gives [".speed"].
 */
package unnamed;

import java.util.ArrayList;

public final class RelativePathBuilder extends ArgumentHolder {
   public final String name;
   public final String prefix = null;

   public RelativePathBuilder(String name) {
      this.name = name;
   }

   @Override
   public final Object build() {
      ArrayList list = new ArrayList();
      StringBuilder builder = new StringBuilder(".");
      String prefixPart;
      if(this.prefix == null) {
         prefixPart = "";
      } else {
         // Reached only when prefix is set, which the final null field never allows in this class.
         prefixPart = StringFormatter.format(this.prefix, ".");
      }

      builder = builder.append(prefixPart);
      builder.append(this.name);
      list.add(builder.toString());
      return list;
   }
}
