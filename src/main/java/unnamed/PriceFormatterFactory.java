/*
 * Provider that builds a new PriceFormatter on every get call, with one shared factory held in
 * Companion.
 */
package unnamed;

import com.pelderio.core.utils.PriceFormatter;

public final class PriceFormatterFactory implements InstanceProvider {
   @Override
   public final Object get() {
      return new PriceFormatter();
   }

   public static final class Companion {
      public static final PriceFormatterFactory INSTANCE = new PriceFormatterFactory();
   }
}
