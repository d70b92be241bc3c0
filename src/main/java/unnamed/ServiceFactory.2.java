/*
 * A singleton factory, created lazily through its holder class, that returns a new DefaultService
 * on each get call.
 */
package unnamed;

public final class ServiceFactory implements InstanceFactory {
   public static final class InstanceHolder {
      public static final ServiceFactory INSTANCE = new ServiceFactory();
   }

   @Override
   public final Object get() {
      return new DefaultService();
   }
}
