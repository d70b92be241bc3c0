/*
 * Provider that returns a new dependency on every get, with one shared factory kept in
 * InstanceHolder and created when that holder is first used.
 */
package unnamed;

public final class SimpleDependencyFactory implements Provider2 {
   @Override
   public final Object get() {
      return new SimpleDependency();
   }

   public static final class InstanceHolder {
      public static final SimpleDependencyFactory INSTANCE = new SimpleDependencyFactory();
   }
}
