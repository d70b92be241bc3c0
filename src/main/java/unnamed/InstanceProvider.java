/*
 * Provider that returns a fresh FaqResponseMapper on each get call; SingletonHolder creates the
 * one shared provider the first time it is accessed.
 */
package unnamed;

public final class InstanceProvider implements Provider2 {

   @Override
   public final Object get() {
      return new FaqResponseMapper();
   }

   public static final class SingletonHolder {
      public static final InstanceProvider INSTANCE = new InstanceProvider();
   }
}
