/*
 * Provider returning a fresh ProvidedObject per get call, with a shared factory in Companion.
 */
package unnamed;

public final class ProvidedObjectFactory implements InstanceProvider {
   @Override
   public final Object get() {
      return new ProvidedObject();
   }

   public static final class Companion {
      public static final ProvidedObjectFactory INSTANCE = new ProvidedObjectFactory();
   }
}
