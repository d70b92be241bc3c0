/*
 * Provides a new LinkedPair on each get call, built from the source module's first and second
 * values as they are at that moment.
 */
package unnamed;

public final class LinkedPairProvider implements Provider4<Object> {
   public final ActivityModule source;

   public LinkedPairProvider(ActivityModule source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      return new LinkedPair(this.source.first, this.source.second);
   }
}
