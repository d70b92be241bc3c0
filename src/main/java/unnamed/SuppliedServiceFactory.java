/*
 * Stateless supplier whose get returns a new SuppliedService on each call; InstanceHolder keeps
 * one shared factory.
 */
package unnamed;

public final class SuppliedServiceFactory implements Supplier2 {
    public static final class InstanceHolder {
        public static final SuppliedServiceFactory instance = new SuppliedServiceFactory();
    }

    @Override
    public final Object get() {
        return new SuppliedService();
    }
}
