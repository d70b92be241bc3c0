/*
 * Stateless provider whose get returns a new InjectedService on each call; InstanceHolder keeps
 * one shared factory.
 */
package unnamed;

public final class InjectedServiceFactory implements Provider2 {
    public static final class InstanceHolder {
        public static final InjectedServiceFactory instance = new InjectedServiceFactory();
    }

    @Override
    public final Object get() {
        return new InjectedService();
    }
}
